package com.zalvonex.edfetmoi.domain.usecase.bills

import com.zalvonex.edfdata.repository.bill.remote.PostNewVisualiserAccordCommercialRequest
import com.zalvonex.edfdata.repository.bill.remote.PostVisualiserAccordCommercialRequest
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

class GetPaymentInfoUseCaseImpl(
    private val isNewVisualiserAccordCommercialActiveUseCase: IsNewVisualiserAccordCommercialActiveUseCase
) : GetPaymentInfoUseCase {

    companion object {
        /**
         * Payment info by trade agreement id, kept for the process like the other session data.
         */
        private val paymentInfoByTradeAgreementId = ConcurrentHashMap<String, PaymentInfoEntity>()
    }

    override fun execute(tradeAgreementEntity: TradeAgreementEntity, forceRefresh: Boolean): Single<PaymentInfoEntity> {
        val cached = paymentInfoByTradeAgreementId[tradeAgreementEntity.id]
        if (!forceRefresh && cached != null) return Single.just(cached)
        return Single.defer {
            // The V4 service replaces V3 when its enabler is on.
            if (isNewVisualiserAccordCommercialActiveUseCase.execute()) {
                PostNewVisualiserAccordCommercialRequest(tradeAgreementEntity.bp.id, tradeAgreementEntity.id).execute()
            } else {
                PostVisualiserAccordCommercialRequest(tradeAgreementEntity.bp.id, tradeAgreementEntity.id).execute()
            }
        }.doOnSuccess { paymentInfoByTradeAgreementId[tradeAgreementEntity.id] = it }
    }
}
