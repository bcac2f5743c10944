/*
 * Success handler that stores a loaded preferences view state unchanged in
 * profilePreferencesState, assigning value, so it must be invoked on the main thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata

import com.zalvonex.edfetmoi.domain.data.profile.ProfilePreferencesViewState

private class ProfilePreferencesCellViewStateSuccess(private val viewModel: ProfilePersonalDataViewModel) : Function1<ProfilePreferencesViewState, Unit> {
    override fun invoke(viewState: ProfilePreferencesViewState) {
        viewModel.profilePreferencesState.value = viewState
    }
}
