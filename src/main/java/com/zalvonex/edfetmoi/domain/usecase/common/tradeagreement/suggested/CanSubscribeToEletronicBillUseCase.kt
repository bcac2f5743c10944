package com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.suggested

import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoService

/**
 * Whether the electronic bill can be suggested to the customer of the trade agreement: its
 * payment info (as last fetched) lists the electronic bill service, not yet subscribed. Without
 * payment info: false.
 */
class CanSubscribeToEletronicBillUseCase {

    fun execute(tradeAgreement: TradeAgreement?): Boolean {
        val tradeAgreementId = tradeAgreement?.tradeAgreementEntity?.id ?: return false
        val paymentInfo = BillDataStore.getPaymentInfoCompat(tradeAgreementId) ?: return false
        return paymentInfo.services.any { it.type == PaymentInfoService.ELECTRONIC_BILL && !it.subscribed }
    }

    operator fun invoke(tradeAgreement: TradeAgreement?): Boolean = execute(tradeAgreement)
}
