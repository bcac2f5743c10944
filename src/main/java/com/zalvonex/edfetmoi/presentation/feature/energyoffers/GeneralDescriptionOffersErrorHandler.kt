/*
 * Handles a failed general offers fetch by setting an empty list, so emptyState treats the general
 * offers as loaded.
 */
package com.zalvonex.edfetmoi.presentation.feature.energyoffers

class GeneralDescriptionOffersErrorHandler(private val viewModel: EnergyOffersActivityViewModel): (Any) -> Unit {
    override fun invoke(data: Any) {
        (data as Throwable).let {
            viewModel.generalDescriptionOffers.value = emptyList()
        }
    }
}
