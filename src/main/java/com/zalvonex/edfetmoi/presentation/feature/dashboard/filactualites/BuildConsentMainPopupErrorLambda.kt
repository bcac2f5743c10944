/*
 * Error callback for the consent popup single. It ignores the Throwable it receives and sets the
 * view model's consentMainPopupLiveData to a new Error state.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.filactualites

import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState

internal class BuildConsentMainPopupErrorLambda(
    private final val viewModel: DashboardBlocFilActualitesViewModel
) : (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        viewModel.consentMainPopupLiveData.value =
            ConsentMainPopupViewState.Error()
    }
}
