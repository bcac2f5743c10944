/*
 * Turns an authentication code into the Equilibre web view address through the view model's use
 * case.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail

internal class AuthenticatedEquilibreUrlMapper(private val viewModel: ConsumptionDetailsViewModel) :
    (String) -> String {
    override fun invoke(authenticationCode: String): String =
        viewModel.getEquilibreWebViewUrlUseCase(authenticationCode)
}
