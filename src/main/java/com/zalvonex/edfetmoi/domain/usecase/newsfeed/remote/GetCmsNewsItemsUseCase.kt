package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.news.GetCmsNewsDBUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import io.reactivex.Observable
import java.util.Date

/**
 * The CMS news items of the news feed between two dates, as they change in the database.
 */
class GetCmsNewsItemsUseCase {

    lateinit var getCmsNewsDbUseCase: GetCmsNewsDBUseCase

    fun execute(startDate: Date, endDate: Date): Observable<List<NewsFeedListItem>> =
        getCmsNewsDbUseCase.execute(startDate, endDate)
            .distinctUntilChanged()
            .map { news -> news.map { NewsFeedListItem.CmsNewsItem(it) } }
}
