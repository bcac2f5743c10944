/*
 * Publishes a successful payment history list as PaymentHistoryState.Succeeded on the view model,
 * and setting LiveData value requires the main thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills

import com.zalvonex.edfetmoi.data.network.edf.callbacks.PaymentHistoryState
import com.zalvonex.edfdata.repository.bill.model.PaymentHistoryEntity

internal class PaymentsHistorySuccessHandler(val viewModel: BillAndPaymentViewModel) : (List<PaymentHistoryEntity>) -> Unit {
    override fun invoke(paymentsHistory: List<PaymentHistoryEntity>) {
        viewModel.paymentHistoryLiveData.value = PaymentHistoryState.Succeeded(paymentsHistory)
    }
}
