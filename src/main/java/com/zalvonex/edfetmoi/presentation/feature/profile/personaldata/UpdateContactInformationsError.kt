/*
 * Maps a failed contact-information update to contactInfoState. An expired access token gives
 * SessionExpired, a ConnectionUnavailableException gives Failed(true), and any other throwable
 * gives Failed(false). Because it writes value directly, it must be invoked on the main thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallbackState

private class UpdateContactInformationsError(private val viewModel: ProfilePersonalDataViewModel) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        when (throwable) {
            is AccessTokenExpiredException ->
                viewModel.contactInfoState.value =
                    SimpleCallbackState.SessionExpired
            is ConnectionUnavailableException ->
                viewModel.contactInfoState.value = SimpleCallbackState.Failed(true)
            else -> viewModel.contactInfoState.value = SimpleCallbackState.Failed(false)
        }
    }
}
