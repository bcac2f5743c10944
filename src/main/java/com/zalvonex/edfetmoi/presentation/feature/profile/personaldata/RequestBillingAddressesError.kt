/*
 * Maps a billing-address load failure to a BillingAddressState. A ConnectionUnavailableException
 * gives FailedReceivingBillingAddress(true), an expired access token gives SessionExpired, and
 * anything else gives FailedReceivingBillingAddress(false). The when takes the first matching
 * branch, and the value is set directly, so the handler must run on the main thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfetmoi.data.network.edf.callbacks.BillingAddressState

private class RequestBillingAddressesError(private val viewModel: ProfilePersonalDataViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        when (e) {
            is ConnectionUnavailableException ->
                viewModel.billingAddressState.value =
                    BillingAddressState.FailedReceivingBillingAddress(true)

            is AccessTokenExpiredException ->
                viewModel.billingAddressState.value =
                    BillingAddressState.SessionExpired

            else ->
                viewModel.billingAddressState.value =
                    BillingAddressState.FailedReceivingBillingAddress(false)
        }
    }
}
