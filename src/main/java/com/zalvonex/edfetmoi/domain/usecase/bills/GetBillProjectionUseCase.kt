package com.zalvonex.edfetmoi.domain.usecase.bills

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.conso.euro.ConsoBillProjection
import io.reactivex.Maybe

/**
 * The end-of-month projection of the electricity bill of the current month: the daily costs (and
 * energy) known so far, averaged per day and spread over the whole month. Completes empty when no
 * day of the month has a cost yet.
 */
interface GetBillProjectionUseCase {
    fun execute(tradeAgreement: TradeAgreementEntity): Maybe<ConsoBillProjection>
}
