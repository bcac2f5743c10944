package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import com.zalvonex.edfetmoi.domain.data.releve.AutomaticPaymentStatus

/**
 * Whether the customer pays by automatic debit: a payment info holding a bank account (IBAN)
 * means the bills are debited from it. Without payment info there is no debit.
 */
class GetAutomaticPaymentStatusUseCase {

    fun execute(paymentInfo: PaymentInfoEntity?): AutomaticPaymentStatus =
        if (paymentInfo?.iban.isNullOrBlank()) AutomaticPaymentStatus.NOT_SUBSCRIBED
        else AutomaticPaymentStatus.SUBSCRIBED

    fun getStatus(paymentInfo: PaymentInfoEntity?): AutomaticPaymentStatus = execute(paymentInfo)
}
