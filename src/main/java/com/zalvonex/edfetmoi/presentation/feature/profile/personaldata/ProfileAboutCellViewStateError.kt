/*
 * Error handler for the about-cells load: any throwable, whatever its type, sets profileAboutState
 * to Error on the calling thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata

import com.zalvonex.edfetmoi.domain.data.profile.ProfileAboutViewState

private class ProfileAboutCellViewStateError(private val viewModel: ProfilePersonalDataViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        viewModel.profileAboutState.value = ProfileAboutViewState.Error
    }
}
