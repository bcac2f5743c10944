package com.zalvonex.edfdata.repository.energyoffer.model

import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferType

/**
 * The general description shown above the offers of one tab (gas, market or regulated
 * electricity).
 */
data class GeneralOfferEntity(
    val energyOfferType: EnergyOfferType,
    val title: String,
    val description: String,
    val additionalInformation: String?,
)
