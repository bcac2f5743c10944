package com.zalvonex.edfetmoi.domain.data.bills.mypayments

import androidx.annotation.StringRes
import com.zalvonex.edfdata.repository.bill.model.BillEntity
import com.zalvonex.edfdata.repository.bill.model.PaymentInfoSituationContract
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity

/**
 * State of the "my payments" screen: loading, its content (the agreement, its last bill if any,
 * its payment info and the payment situation that decides the blocks shown), an error message,
 * or an expired session.
 */
sealed class MyPaymentsViewState {
    object Loading : MyPaymentsViewState()

    data class Content(
        val tradeAgreement: TradeAgreement,
        val bill: BillEntity?,
        val paymentInfo: PaymentInfoEntity,
        val paymentInfoSituation: PaymentInfoSituationContract
    ) : MyPaymentsViewState()

    data class Error(@StringRes val messageRes: Int) : MyPaymentsViewState()

    object SessionExpired : MyPaymentsViewState()
}
