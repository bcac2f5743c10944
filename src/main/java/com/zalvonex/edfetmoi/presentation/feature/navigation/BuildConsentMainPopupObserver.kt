/*
 * Success callback that copies the received consent popup state, null included, into the view
 * model; a null state hides the popup.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation

import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState

internal class BuildConsentMainPopupObserver(
    private val model: EDFMainActivityViewModel
) : (ConsentMainPopupViewState?
) -> Unit{
    override fun invoke(p1: ConsentMainPopupViewState?) {
        model.consentMainPopupViewState.value = p1
    }
}
