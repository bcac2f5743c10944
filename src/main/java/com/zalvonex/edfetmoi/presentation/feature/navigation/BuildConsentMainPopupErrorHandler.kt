/*
 * Error callback for the consent main popup load: it ignores the throwable and sets a new Error
 * view state on the view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation

import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState

internal class BuildConsentMainPopupErrorHandler(
    private val model: EDFMainActivityViewModel
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        model.consentMainPopupViewState.value = ConsentMainPopupViewState.Error()
    }
}
