/*
 * Contract for sorting the offers API's answer into the three option maps of
 * TariffOffersAromEntity.
 */
package com.zalvonex.edfdata.repository.energyoffer.mapper

import com.zalvonex.edfdata.repository.energyoffer.model.RawAromOffers
import com.zalvonex.edfdata.repository.energyoffer.model.TariffOffersAromEntity

interface TransformRawToTariffOffersAromEntityUseCase {
    fun execute(rawOffers: RawAromOffers): TariffOffersAromEntity
}
