/*
 * Publishes a successful general offers result with setValue, so it must be called on the main
 * thread. The cast checks only the outer List type at runtime, not the type of its elements.
 */
package com.zalvonex.edfetmoi.presentation.feature.energyoffers

import com.zalvonex.edfdata.repository.energyoffer.model.GeneralOfferEntity

class GeneralDescriptionOffersSuccessHandler(private val viewModel: EnergyOffersActivityViewModel): (Any) -> Unit {
    override fun invoke(data: Any) {
        (data as List<GeneralOfferEntity>).let {
            viewModel.generalDescriptionOffers.value = it
        }
    }
}
