package com.zalvonex.edfetmoi.presentation.feature.energyoffers

import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferItem

/**
 * The energy offers screens' contract: the key their shared view model is bound under, with the
 * offer the user selected (null while none is).
 */
interface EnergyOffersContract {

    interface ViewModel {
        val selectedOffer: EnergyOfferItem?
    }
}
