/*
 * Answers the offer tabs' descriptions from EnergyOfferDataStore when it holds a list. Otherwise
 * it falls back to GetGeneralDescriptionOffersFromRequest and saves that request's successful
 * result in the store.
 */
package com.zalvonex.edfdata.repository.energyoffer

import com.zalvonex.edfdata.repository.energyoffer.mapper.local.EnergyOfferDataStore
import com.zalvonex.edfdata.repository.energyoffer.model.GeneralOfferEntity
import com.zalvonex.edfdata.repository.energyoffer.remote.GetGeneralDescriptionOffersFromRequest
import io.reactivex.Single

/**
 * Read once from the CMS, then from the store; a failed read leaves the store as it was.
 */
class GeneralOffersRepositoryImpl(
    private val getGeneralDescriptionOffersFromRequest: GetGeneralDescriptionOffersFromRequest,
    private val energyOfferDataStore: EnergyOfferDataStore
) : GeneralOffersRepository {

    /**
     * Single.defer runs the store lookup at each subscription, not when this method is called, so
     * a list saved in between is still seen.
     */
    override fun getGeneralDescriptionOffers(): Single<List<GeneralOfferEntity>> =
        Single.defer {
            // A saved empty list is returned as is; only null triggers the request.
            energyOfferDataStore.getGeneralOffers()
                ?.let { Single.just(it) }
                ?: getGeneralDescriptionOffersFromRequest.execute()
                    .doOnSuccess { energyOfferDataStore.saveGeneralOffers(it) }
        }
}
