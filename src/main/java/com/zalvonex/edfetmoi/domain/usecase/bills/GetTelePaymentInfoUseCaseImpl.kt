package com.zalvonex.edfetmoi.domain.usecase.bills

import com.zalvonex.edfdata.repository.bill.model.TelepaymentInfoEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import io.reactivex.Single

/**
 * The online payment takes what the account balance says is due: a positive balance. A balance
 * of zero or in the customer's favour leaves nothing to pay online.
 */
class GetTelePaymentInfoUseCaseImpl(
    private val getPaymentInfoUseCase: GetPaymentInfoUseCase
) : GetTelePaymentInfoUseCase {

    override fun execute(tradeAgreementEntity: TradeAgreementEntity, forceRefresh: Boolean): Single<TelepaymentInfoEntity> =
        getPaymentInfoUseCase.execute(tradeAgreementEntity, forceRefresh)
            .map { paymentInfo -> TelepaymentInfoEntity(balance = paymentInfo.balance.coerceAtLeast(0.0)) }
}
