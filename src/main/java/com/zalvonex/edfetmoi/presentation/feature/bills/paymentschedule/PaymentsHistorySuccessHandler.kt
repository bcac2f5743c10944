package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule

import com.zalvonex.edfdata.repository.bill.model.PaymentHistoryEntity
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PaymentHistoryState

/**
 * The payment history that MonEcheancierStateHandler asked, published as Succeeded on the view
 * model's history state (posted: the answer comes on a background thread).
 */
internal class PaymentsHistorySuccessHandler(private val viewModel: MyPaymentScheduleViewModel) : (Any?) -> Unit {
    override fun invoke(paymentsHistory: Any?) {
        @Suppress("UNCHECKED_CAST")
        viewModel.paymentsHistoryState.postValue(PaymentHistoryState.Succeeded(paymentsHistory as List<PaymentHistoryEntity>))
    }
}
