/*
 * Forwards a successful payment-schedules state unchanged to the ViewModel's paymentSchedulesState
 * through postValue, so it may be called from a background thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.paiement

import com.zalvonex.edfetmoi.domain.data.dashboard.PaymentSchedulesEntityState

internal class PaymentSchedulesSuccessHandler(
    private val viewModel: DashboardBlocPaiementViewModel
) : (PaymentSchedulesEntityState) -> Unit {
    override fun invoke(paymentSchedulesEntityState: PaymentSchedulesEntityState) {
        viewModel.paymentSchedulesState.postValue(paymentSchedulesEntityState)
    }
}
