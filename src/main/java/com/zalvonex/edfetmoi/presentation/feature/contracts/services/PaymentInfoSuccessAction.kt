/*
 * Reports loaded payment info to a SimpleCallback as onSuccess and discards the PaymentInfoEntity
 * itself; requestPaymentInfo runs it from doOnSuccess.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services

import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity

internal class PaymentInfoSuccessAction(
    private val callback: SimpleCallback
) : Function1<PaymentInfoEntity, Unit> {
    override fun invoke(value: PaymentInfoEntity) {
        callback.onSuccess()
    }
}
