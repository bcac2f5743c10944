/*
 * Sends the SEPA mandate consult, create or modify request through BillRepository and returns its
 * first result as a Single. The payment info is used only to fill in a missing owner name or IBAN.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments

import com.zalvonex.edfdata.repository.bill.BillRepository
import com.zalvonex.edfdata.repository.bill.model.SepaInfoEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.AddressEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import io.reactivex.Single

/**
 * If ownerName is null and accountOwner is "J DOE", "J DOE" is sent. An empty string is not null,
 * so it is sent as it is, and when both values are null, null is sent.
 */
class GetConsultCreateOrModifyMandateUseCaseImpl : GetConsultCreateOrModifyMandateUseCase {

    // The owner name and IBAN default to those of the payment info when none are given.
    override fun execute(
        tradeAgreementEntity: TradeAgreementEntity,
        address: AddressEntity?,
        paymentInfo: PaymentInfoEntity?,
        mandateFlag: Boolean,
        ownerName: String?,
        iban: String?
    ): Single<SepaInfoEntity> =
        BillRepository.observeConsultCreateOrModifyMandate(
            tradeAgreementEntity,
            address,
            mandateFlag,
            ownerName ?: paymentInfo?.accountOwner,
            iban ?: paymentInfo?.iban
        ).firstOrError()
}
