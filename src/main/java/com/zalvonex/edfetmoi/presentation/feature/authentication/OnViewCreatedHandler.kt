/*
 * Starts observing the CMP popup events once the fragment's view exists.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

class OnViewCreatedHandler(val fragment: AuthenticationFragment) : () -> Unit {
    override fun invoke() {
        fragment.observeCMpPopup()
    }
}
