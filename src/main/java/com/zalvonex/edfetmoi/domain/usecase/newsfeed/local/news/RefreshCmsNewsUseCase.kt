package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.news

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.repository.news.INewsRepository
import io.reactivex.Completable
import org.joda.time.DateTime
import java.util.Date

/**
 * Refreshes the CMS news of the news feed between two dates: the repository fetches and stores
 * them, and only its first answer is awaited. Like the consumption refreshes, only
 * [AccessTokenExpiredException] is passed on; any other error completes.
 */
open class RefreshCmsNewsUseCase {

    lateinit var newsRepository: INewsRepository

    fun execute(
        from: Date,
        to: Date,
        consentDate: DateTime,
        onlyOpponentOffers: Boolean,
        onlyNewsAfterConsentDate: Boolean,
    ): Completable =
        newsRepository.observeNews(from, to, consentDate, onlyOpponentOffers, onlyNewsAfterConsentDate)
            .firstElement()
            .ignoreElement()
            .onErrorResumeNext {
                if (it is AccessTokenExpiredException) Completable.error(AccessTokenExpiredException()) else Completable.complete()
            }
}
