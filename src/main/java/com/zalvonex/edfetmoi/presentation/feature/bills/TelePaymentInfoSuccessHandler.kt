/*
 * Publishes fetched tele-payment info as TelePaymentInfoState.Succeeded on the view model, and
 * because it sets LiveData value it must be called on the main thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills

import com.zalvonex.edfdata.repository.bill.model.TelepaymentInfoEntity
import com.zalvonex.edfetmoi.data.network.edf.callbacks.TelePaymentInfoState

internal class TelePaymentInfoSuccessHandler(val viewModel: BillAndPaymentViewModel) : (TelepaymentInfoEntity) -> Unit {
    override fun invoke(telePayment: TelepaymentInfoEntity) {
        viewModel.telePaymentInfoLiveData.value = TelePaymentInfoState.Succeeded(telePayment)
    }
}
