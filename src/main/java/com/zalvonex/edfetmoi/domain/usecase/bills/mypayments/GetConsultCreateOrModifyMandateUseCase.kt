package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments

import com.zalvonex.edfdata.repository.bill.model.SepaInfoEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.AddressEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import io.reactivex.Single

/**
 * Consults the SEPA mandate of the trade agreement, creating or modifying it when mandateFlag is
 * set (with the new owner name and IBAN when they change).
 */
interface GetConsultCreateOrModifyMandateUseCase {

    fun execute(
        tradeAgreementEntity: TradeAgreementEntity,
        address: AddressEntity?,
        paymentInfo: PaymentInfoEntity?,
        mandateFlag: Boolean,
        ownerName: String?,
        iban: String?
    ): Single<SepaInfoEntity>

    operator fun invoke(
        tradeAgreementEntity: TradeAgreementEntity,
        address: AddressEntity?,
        paymentInfo: PaymentInfoEntity?,
        mandateFlag: Boolean,
        ownerName: String?,
        iban: String?
    ): Single<SepaInfoEntity> = execute(tradeAgreementEntity, address, paymentInfo, mandateFlag, ownerName, iban)
}
