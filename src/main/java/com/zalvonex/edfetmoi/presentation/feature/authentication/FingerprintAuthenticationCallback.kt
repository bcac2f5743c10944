/*
 * Handles a successful biometric check by moving the authentication state forward and confirming
 * the result to the user with a snackbar.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import androidx.biometric.BiometricPrompt

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationState
import com.google.android.material.snackbar.Snackbar

/**
 * Only success is overridden, so errors and failed attempts fall through to the empty defaults of
 * BiometricPrompt.AuthenticationCallback.
 */
class FingerprintAuthenticationCallback(val fragment: AuthenticationFragment) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // Setting NEED_ACCESS_TOKEN lets observers of the state continue the flow by requesting an
        // access token; this is done before the snackbar so the state changes even if showing the
        // message fails.
        fragment.authenticationViewModel.authenticationState.value = AuthenticationState.NEED_ACCESS_TOKEN
        val activity = fragment.requireFragmentActivity()
        // Shown on the activity's content root for 3000 ms.
        Snackbar.make(
            activity.findViewById(android.R.id.content),
            activity.getString(R.string.fingerprint_authentification_success_android),
            3000
        ).show()
    }
}
