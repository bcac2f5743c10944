package com.zalvonex.edfetmoi.presentation.feature.energyoffers

import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferItem

class GeneralDescriptionOffersSuccessHandler(private val viewModel: EnergyOffersActivityViewModel): (Any) -> Unit {
    /**
     * Any payload that is not a List throws ClassCastException; the element type is unchecked.
     */
    override fun invoke(data: Any) {
        (data as List<EnergyOfferItem>).let {
            viewModel.generalDescriptionOffers.value = it
        }
    }
}
