/*
 * Handles a failed offer fetch by setting all three offer lists to empty, which lets emptyState
 * treat them as loaded.
 */
package com.zalvonex.edfetmoi.presentation.feature.energyoffers

class EnergyOffersAemWithAromErrorHandler(private val viewModel: EnergyOffersActivityViewModel): (Any) -> Unit {
    override fun invoke(data: Any) {
        (data as Throwable).let {
            viewModel.aemOffersType1.value = emptyList()
            viewModel.aemOffersType2.value = emptyList()
            viewModel.aemOffersType0.value = emptyList()
        }
    }
}
