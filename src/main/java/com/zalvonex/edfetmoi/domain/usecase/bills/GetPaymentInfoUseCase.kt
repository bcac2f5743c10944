package com.zalvonex.edfetmoi.domain.usecase.bills

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import org.koin.core.context.GlobalContext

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

    /** The use case for the callers that build it directly (the older main view model): as Koin provides it. */
    companion object {
        operator fun invoke(): GetPaymentInfoUseCase = GlobalContext.get().get()

        /** Built from its one dependency (the Koin factory's form). */
        operator fun invoke(isNewVisualiserAccordCommercialActiveUseCase: IsNewVisualiserAccordCommercialActiveUseCase): GetPaymentInfoUseCase =
            GetPaymentInfoUseCaseImpl(isNewVisualiserAccordCommercialActiveUseCase)
    }
}
