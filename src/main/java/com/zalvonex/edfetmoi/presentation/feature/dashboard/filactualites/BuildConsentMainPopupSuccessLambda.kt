/*
 * Success callback for the consent popup single. It writes the emitted state unchanged to
 * consentMainPopupLiveData through value, so it must run on the main thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.filactualites

import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState

internal class BuildConsentMainPopupSuccessLambda(
    private final val viewModel: DashboardBlocFilActualitesViewModel
) : (ConsentMainPopupViewState) -> Unit {
    override operator fun invoke(state: ConsentMainPopupViewState) {
        viewModel.consentMainPopupLiveData.value = state
    }
}
