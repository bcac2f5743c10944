/*
 * Error handler for the consent load: an expired access token becomes SessionExpired, and every
 * other throwable becomes Error, written into profileConsentState.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfetmoi.domain.data.profile.ProfileConsentViewState

private class ProfileConsentViewStateError(private val viewModel: ProfilePersonalDataViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        // The value is assigned directly, so this handler must be invoked on the main thread.
        viewModel.profileConsentState.value = if (e is AccessTokenExpiredException) {
            ProfileConsentViewState.SessionExpired
        } else {
            ProfileConsentViewState.Error
        }
    }
}
