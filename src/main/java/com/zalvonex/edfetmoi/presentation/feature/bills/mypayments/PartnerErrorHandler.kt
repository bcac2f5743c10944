/*
 * Maps a failed partner request onto PartnerServiceState and posts it to the view model's
 * partnerServiceState. The tab observing that field can then tell a lost connection, an expired
 * session and other failures apart.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceState

internal class PartnerErrorHandler(private val viewModel: MyPaymentsViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        when (throwable) {
            is ConnectionUnavailableException -> {
                // Only this branch marks the failure with true, and it carries an empty message.
                viewModel.partnerServiceState.postValue(
                    PartnerServiceState.Failed("", true)
                )
            }
            is AccessTokenExpiredException -> {
                viewModel.partnerServiceState.postValue(
                    PartnerServiceState.SessionExpired
                )
            }
            is FunctionalException -> {
                // A functional error keeps the exception's message; every other non-session error
                // posts an empty one.
                viewModel.partnerServiceState.postValue(
                    PartnerServiceState.Failed(throwable.message, false)
                )
            }
            else -> {
                viewModel.partnerServiceState.postValue(
                    PartnerServiceState.Failed("", false)
                )
            }
        }
    }
}
