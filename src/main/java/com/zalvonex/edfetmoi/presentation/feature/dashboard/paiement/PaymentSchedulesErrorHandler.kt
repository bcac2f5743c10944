/*
 * Maps a failed payment-schedules request to a state posted on the ViewModel's
 * paymentSchedulesState: an expired access token gives SessionExpired, and anything else gives
 * Error.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.paiement

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfetmoi.domain.data.dashboard.PaymentSchedulesEntityState

internal class PaymentSchedulesErrorHandler(
    private val viewModel: DashboardBlocPaiementViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Only an unavailable connection passes false to Error; every other failure passes true.
        when (throwable) {
            is AccessTokenExpiredException -> viewModel.paymentSchedulesState.postValue(
                PaymentSchedulesEntityState.SessionExpired
            )
            is ConnectionUnavailableException -> viewModel.paymentSchedulesState.postValue(
                PaymentSchedulesEntityState.Error(false)
            )
            else -> {
                viewModel.paymentSchedulesState.postValue(PaymentSchedulesEntityState.Error(true))
            }
        }
    }
}
