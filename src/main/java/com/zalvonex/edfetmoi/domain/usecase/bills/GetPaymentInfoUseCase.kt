package com.zalvonex.edfetmoi.domain.usecase.bills

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import io.reactivex.Single

/**
 * The payment info (IBAN, balance, periodicity, services) of a trade agreement: the one already
 * fetched, unless forceRefresh asks the commercial agreement service again.
 */
interface GetPaymentInfoUseCase {

    fun execute(tradeAgreementEntity: TradeAgreementEntity, forceRefresh: Boolean): Single<PaymentInfoEntity>

    operator fun invoke(tradeAgreementEntity: TradeAgreementEntity, forceRefresh: Boolean): Single<PaymentInfoEntity> =
        execute(tradeAgreementEntity, forceRefresh)

    fun getPaymentInfo(tradeAgreementEntity: TradeAgreementEntity, forceRefresh: Boolean): Single<PaymentInfoEntity> =
        execute(tradeAgreementEntity, forceRefresh)
}
