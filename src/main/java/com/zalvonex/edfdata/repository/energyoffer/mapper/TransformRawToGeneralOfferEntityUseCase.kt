/*
 * Contract for turning the CMS document of offer tab descriptions into GeneralOfferEntity items,
 * one per kept entry.
 */
package com.zalvonex.edfdata.repository.energyoffer.mapper

import com.zalvonex.edfdata.repository.energyoffer.model.GeneralOfferEntity
import com.zalvonex.edfetmoi.data.model.cms.RawGeneralDescriptionOffer

interface TransformRawToGeneralOfferEntityUseCase {
    fun execute(rawGeneralDescription: RawGeneralDescriptionOffer): List<GeneralOfferEntity>
}
