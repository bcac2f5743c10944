package com.zalvonex.edfetmoi.domain.usecase.apprating

import com.zalvonex.edfdata.repository.apprating.RatingDataStore
import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract
import io.reactivex.Single
import org.koin.core.context.GlobalContext

/**
 * Whether the app-rating popup is to be shown: once enough screens have been seen
 * ([VIEWS_BEFORE_POPUP], counted by IncrementAppRatingViewCounterUseCase) and the app may ask again
 * (NeedToShowAppRatingAgainUseCase, when Koin serves it). Missing preferences count as no.
 */
class NeedToShowAppRatingPopupUseCase : INewsFeedDomainContract.NeedToShowAppRatingPopupUseCase {

    fun execute(): Single<Boolean> =
        RatingDataStore.observeViewCounter()
            .first(0)
            .map { viewCount ->
                viewCount >= VIEWS_BEFORE_POPUP && mayAskAgain()
            }
            .onErrorReturnItem(false)

    private fun mayAskAgain(): Boolean =
        GlobalContext.getOrNull()?.getOrNull<NeedToShowAppRatingAgainUseCase>()?.execute() ?: true

    companion object {
        /** Screens seen before the popup is offered. */
        const val VIEWS_BEFORE_POPUP = 5
    }
}
