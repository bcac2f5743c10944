package com.zalvonex.edfetmoi.domain.usecase.bills

import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement

/**
 * The partner data already kept for the trade agreement, read at once without a request; null
 * when none is kept yet (or without an agreement or its id).
 */
object GetPartnerCompatInCacheUseCase {

    @JvmStatic
    fun execute(tradeAgreement: TradeAgreement?): RequestPartnerEntity? {
        val tradeAgreementId = tradeAgreement?.tradeAgreementEntity?.id ?: return null
        return BillDataStore.getPartner(tradeAgreementId).blockingIterable().firstOrNull()
    }

    operator fun invoke(tradeAgreement: TradeAgreement?): RequestPartnerEntity? = execute(tradeAgreement)
}
