package com.zalvonex.edfetmoi.domain.usecase.document

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.document.XmlData
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity

/**
 * The data of the commercial agreement document: the customer, the supply address, the payment
 * means and the contracts of the trade agreement. Missing values are left out.
 */
interface BuildXmlDataUseCase {
    fun execute(tradeAgreement: TradeAgreementEntity, paymentInfo: PaymentInfoEntity?): XmlData
}
