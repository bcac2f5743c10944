package com.zalvonex.edfetmoi.domain.usecase.apprating

import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract
import com.zalvonex.edfdata.repository.apprating.RatingDataStore
import io.reactivex.Completable

/**
 * Counts one more view of a screen that may lead to the app-rating popup.
 */
class IncrementAppRatingViewCounterUseCase : INewsFeedDomainContract.IncrementAppRatingViewCounterUseCase {

    fun execute(): Completable = RatingDataStore.incrementViewCounter()
}
