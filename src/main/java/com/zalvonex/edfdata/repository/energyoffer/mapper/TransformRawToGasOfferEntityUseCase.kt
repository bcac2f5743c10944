/*
 * Contract for turning the CMS gas offers document into GasOffersEntity items.
 */
package com.zalvonex.edfdata.repository.energyoffer.mapper

import com.zalvonex.edfdata.repository.energyoffer.model.GasOffersEntity
import com.zalvonex.edfetmoi.data.model.cms.RawGasOffers

interface TransformRawToGasOfferEntityUseCase {
    fun execute(rawOffers: RawGasOffers): List<GasOffersEntity>
}
