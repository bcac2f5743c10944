/*
 * Success handler that passes a loaded consent view state unchanged into profileConsentState, set
 * synchronously, so it must run on the main thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata

import com.zalvonex.edfetmoi.domain.data.profile.ProfileConsentViewState

private class ProfileConsentViewStateSuccess(private val viewModel: ProfilePersonalDataViewModel) : Function1<ProfileConsentViewState, Unit> {
    override fun invoke(viewState: ProfileConsentViewState) {
        viewModel.profileConsentState.value = viewState
    }
}
