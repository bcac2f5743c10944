package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.news

import com.zalvonex.edfdata.repository.news.INewsRepository

/**
 * [RefreshCmsNewsUseCase] as the Koin start-up module builds it, over the news repository.
 */
class RefreshCmsNewsUseCaseImpl(newsRepository: INewsRepository) : RefreshCmsNewsUseCase() {

    init {
        this.newsRepository = newsRepository
    }
}
