/*
 * Sends the selected trade agreement's new owner and IBAN in one Completable chain. The IBAN
 * request gets the agreement's business partner id and its own id. The payment info read next
 * goes, with the owner and IBAN, to the mandate use case, and a last payment info read ends the
 * chain with its value dropped.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban

import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetConsultCreateOrModifyMandateUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import io.reactivex.Completable
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.PostAddOrModifyIbanUseCase as PostAddOrModifyIbanRequestUseCase

/**
 * The request use case is the same-named class of the parent package, built on each call rather
 * than injected; payment info is read with false before the mandate step and with true after it.
 */
class PostAddOrModifyIbanUseCaseImpl(
    private val getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx,
    private val getConsultCreateOrModifyMandateUseCase: GetConsultCreateOrModifyMandateUseCase,
    private val getPaymentInfoUseCase: GetPaymentInfoUseCase
) : PostAddOrModifyIbanUseCase {

    // The update comes first; the mandate follows the new IBAN, and the payment info is then
    // fetched again so that the screens show it. An error stops the remaining steps.
    override fun execute(ownerName: String, iban: String): Completable =
        getSelectedTradeAgreementEntityUseCaseRx.execute()
            .flatMapCompletable { tradeAgreement ->
                PostAddOrModifyIbanRequestUseCase()
                    .addOrModifyIban(tradeAgreement.bp.id, tradeAgreement.id, ownerName, iban)
                    .andThen(getPaymentInfoUseCase.execute(tradeAgreement, false))
                    .flatMap { paymentInfo ->
                        getConsultCreateOrModifyMandateUseCase.execute(
                            tradeAgreement, tradeAgreement.address, paymentInfo, true, ownerName, iban
                        )
                    }
                    .flatMap { getPaymentInfoUseCase.execute(tradeAgreement, true) }
                    .ignoreElement()
            }
}
