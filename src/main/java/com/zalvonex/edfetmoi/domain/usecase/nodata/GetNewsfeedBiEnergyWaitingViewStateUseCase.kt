package com.zalvonex.edfetmoi.domain.usecase.nodata

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import io.reactivex.Completable

/**
 * The waiting screen shown while the newsfeed has no daily consumptions, counted from
 * the most recent of the Linky and Gazpar daily consents. Fails with a DailyConsumptionsDataConsentException carrying the state.
 */
interface GetNewsfeedBiEnergyWaitingViewStateUseCase {
    fun execute(consents: List<ConsentEntity>): Completable
}
