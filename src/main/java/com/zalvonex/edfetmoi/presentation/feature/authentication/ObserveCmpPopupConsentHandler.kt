/*
 * Handles the CMP consent result: acceptance goes to the CMP ViewModel, while any other outcome
 * reloads the stored consent state and lets authentication carry on.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

class ObserveCmpPopupConsentHandler(val fragment: AuthenticationFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Null and false both count as not accepted; a non-Boolean payload throws
        // ClassCastException.
        val accepted = p1 as Boolean? == true
        if (accepted) {
            fragment.cmpActivityViewModel.onCmpAccepted()
        } else {
            // The consent state is refreshed before continueAuthentication so the next steps see
            // the current state.
            val model = fragment.cmpActivityViewModel
            model.consentState.value = model.getConsentStateUseCase.execute()
            fragment.authenticationViewModel.continueAuthentication()
        }
    }
}
