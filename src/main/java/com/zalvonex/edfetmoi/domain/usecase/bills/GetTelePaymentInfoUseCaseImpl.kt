package com.zalvonex.edfetmoi.domain.usecase.bills

import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfdata.repository.bill.model.TelepaymentInfoEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import io.reactivex.Single

/**
 * The online payment (télépaiement) started on the trade agreement: the balance that its telefact
 * key was asked for, kept by BillDataStore until the customer leaves the payment; none (a null
 * balance) before one. The payment info is read first, so that its failures (an expired session)
 * are this use case's too.
 */
class GetTelePaymentInfoUseCaseImpl(
    private val getPaymentInfoUseCase: GetPaymentInfoUseCase
) : GetTelePaymentInfoUseCase {

    override fun execute(tradeAgreementEntity: TradeAgreementEntity, forceRefresh: Boolean): Single<TelepaymentInfoEntity> =
        getPaymentInfoUseCase.execute(tradeAgreementEntity, forceRefresh)
            .map { TelepaymentInfoEntity(balance = BillDataStore.getTelepaymentInfoCompat(tradeAgreementEntity.id)?.balance) }
}
