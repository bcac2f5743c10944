/*
 * Turns a failed electricity meter check into the view model's hasError flag.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve

internal class ElectricityReleveTypeErrorObserver(
    private val viewModel: ReleveViewModel
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.hasError.value = true
    }
}
