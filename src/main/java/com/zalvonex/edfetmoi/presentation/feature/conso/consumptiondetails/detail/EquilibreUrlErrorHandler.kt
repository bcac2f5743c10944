/*
 * On any error, posts the Equilibre address built without an authentication code to the view
 * model.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail

internal class EquilibreUrlErrorHandler(private val viewModel: ConsumptionDetailsViewModel) :
    (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.equilibreUrl.postValue(viewModel.getEquilibreWebViewUrlUseCase(null))
    }
}
