package com.zalvonex.edfdata.repository.energyoffer.remote

import com.zalvonex.edfdata.repository.energyoffer.model.TariffOffersAromEntity
import io.reactivex.Single

/**
 * The offers on sale and their tariff options, from the offers API.
 */
interface GetOfferDetailFromAromRequest {
    fun execute(): Single<TariffOffersAromEntity>
}
