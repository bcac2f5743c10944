/*
 * Returns a trade agreement's payment info. The copy in BillDataStore is served unless
 * forceRefresh is set or no copy is kept. Otherwise the V4 or V3 commercial agreement request is
 * posted, and its answer is saved under the agreement id before it is emitted.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills

import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfdata.repository.bill.remote.PostNewVisualiserAccordCommercialRequest
import com.zalvonex.edfdata.repository.bill.remote.PostVisualiserAccordCommercialRequest
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import io.reactivex.Single

class GetPaymentInfoUseCaseImpl(
    private val isNewVisualiserAccordCommercialActiveUseCase: IsNewVisualiserAccordCommercialActiveUseCase
) : GetPaymentInfoUseCase {

    override fun execute(tradeAgreementEntity: TradeAgreementEntity, forceRefresh: Boolean): Single<PaymentInfoEntity> {
        // The cache is read when execute is called, not when the Single is subscribed.
        val cached = BillDataStore.getPaymentInfoCompat(tradeAgreementEntity.id)
        if (!forceRefresh && cached != null) return Single.just(cached)
        // With defer, the enabler check and the request run again on each subscription, so a retry
        // reads the enabler again.
        return Single.defer {
            // The V4 service replaces V3 when its enabler is on.
            if (isNewVisualiserAccordCommercialActiveUseCase.execute()) {
                PostNewVisualiserAccordCommercialRequest(tradeAgreementEntity.bp.id, tradeAgreementEntity.id).execute()
            } else {
                PostVisualiserAccordCommercialRequest(tradeAgreementEntity.bp.id, tradeAgreementEntity.id).execute()
            }
        }.flatMap { BillDataStore.savePaymentInfo(tradeAgreementEntity.id, it).toSingleDefault(it) }
    }
}
