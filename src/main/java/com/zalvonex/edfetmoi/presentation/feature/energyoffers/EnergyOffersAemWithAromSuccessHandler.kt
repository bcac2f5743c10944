/*
 * Stores a successful fetch result, a Triple of offer lists, in the view model. The first list
 * goes to ELEC_MARKET (Type1), the second to ELEC_REGULATED (Type2) and the third to GAS (Type0).
 */
package com.zalvonex.edfetmoi.presentation.feature.energyoffers

import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferItem

class EnergyOffersAemWithAromSuccessHandler(private val viewModel: EnergyOffersActivityViewModel): (Any) -> Unit {
    override fun invoke(data: Any) {
        (data as Triple<List<EnergyOfferItem>, List<EnergyOfferItem>, List<EnergyOfferItem>>).let {
            viewModel.aemOffersType1.value = it.first
            viewModel.aemOffersType2.value = it.second
            viewModel.aemOffersType0.value = it.third
        }
    }
}
