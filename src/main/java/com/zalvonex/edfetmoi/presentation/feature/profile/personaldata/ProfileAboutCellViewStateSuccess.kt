/*
 * Success handler that copies a loaded about view state unchanged into profileAboutState, setting
 * value, so it must run on the main thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata

import com.zalvonex.edfetmoi.domain.data.profile.ProfileAboutViewState

private class ProfileAboutCellViewStateSuccess(private val viewModel: ProfilePersonalDataViewModel) : Function1<ProfileAboutViewState, Unit> {
    override fun invoke(it: ProfileAboutViewState) {
        viewModel.profileAboutState.value = it
    }
}
