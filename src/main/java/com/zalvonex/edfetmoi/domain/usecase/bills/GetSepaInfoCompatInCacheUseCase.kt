package com.zalvonex.edfetmoi.domain.usecase.bills

import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfdata.repository.bill.model.SepaInfoEntity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement

/**
 * The SEPA mandate information already kept for the trade agreement, read at once without a
 * request; null when none is kept yet (or without an agreement or its id).
 */
class GetSepaInfoCompatInCacheUseCase {

    fun execute(tradeAgreement: TradeAgreement?): SepaInfoEntity? {
        val tradeAgreementId = tradeAgreement?.tradeAgreementEntity?.id ?: return null
        return BillDataStore.getSepaInfoCompat(tradeAgreementId)
    }
}
