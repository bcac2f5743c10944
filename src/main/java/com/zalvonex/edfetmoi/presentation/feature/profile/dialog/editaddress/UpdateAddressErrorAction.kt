/*
 * Turns a failed address update into the view state the dialog shows and writes it into
 * updateAddressLiveData, and EditAddressViewModel.updateAddress passes it to doOnError.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.address.UpdateAddressViewState

internal class UpdateAddressErrorAction(private val viewModel: EditAddressViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // The checks run in order and the first type match wins: an expired access token maps to
        // SessionExpired, a missing connection asks the user to connect, and any other throwable
        // gets the generic not-saved error.
        val updateAddressResult = when(error) {
            is AccessTokenExpiredException -> UpdateAddressViewState.SessionExpired
            is ConnectionUnavailableException -> UpdateAddressViewState.Error(R.string.MSG_AUTH_01_TITLE,
                R.string.msg_please_connect_mobile_version)
            else -> UpdateAddressViewState.Error(R.string.profile_data_impossible_edit, R.string.msg_technical_data_not_saved_text)
        }

        viewModel.updateAddressLiveData.value = updateAddressResult
    }
}
