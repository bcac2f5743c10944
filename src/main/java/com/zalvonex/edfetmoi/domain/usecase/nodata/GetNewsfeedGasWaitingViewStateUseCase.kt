package com.zalvonex.edfetmoi.domain.usecase.nodata

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import io.reactivex.Completable

/**
 * The waiting screen shown while the newsfeed has no daily consumptions, counted from
 * the Gazpar daily consent (gas). Fails with a DailyConsumptionsDataConsentException carrying the state.
 */
interface GetNewsfeedGasWaitingViewStateUseCase {
    fun execute(consents: List<ConsentEntity>): Completable
}
