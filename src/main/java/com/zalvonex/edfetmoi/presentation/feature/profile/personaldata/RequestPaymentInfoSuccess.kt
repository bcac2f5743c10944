/*
 * Success handler that sets payInfoState to Succeeded, a state with no payload; it assigns value
 * directly, so it must run on the main thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata

import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallbackState
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity

private class RequestPaymentInfoSuccess(private val viewModel: ProfilePersonalDataViewModel) : Function1<PaymentInfoEntity, Unit> {
    override fun invoke(paymentInfoEntity: PaymentInfoEntity) {
        viewModel.payInfoState.value = SimpleCallbackState.Succeeded
    }
}
