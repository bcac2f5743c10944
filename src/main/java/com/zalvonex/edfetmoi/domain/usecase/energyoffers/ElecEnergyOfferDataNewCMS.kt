package com.zalvonex.edfetmoi.domain.usecase.energyoffers

import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferItem

/**
 * The electricity offers of the CMS that are on sale, split between regulated and market offers.
 */
data class ElecEnergyOfferDataNewCMS(
    val regulated: List<EnergyOfferItem>,
    val market: List<EnergyOfferItem>,
)
