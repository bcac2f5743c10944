package com.zalvonex.edfetmoi.domain.usecase.session

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.usecase.common.IsContractTerminatedUseCase

/**
 * Whether every contract of a trade agreement has been terminated (an agreement without
 * contracts counts as terminated).
 */
class IsTradeAgreementTerminatedUseCase {

    fun execute(tradeAgreement: TradeAgreementEntity?): Boolean =
        tradeAgreement?.contractList.orEmpty().all { IsContractTerminatedUseCase().execute(it) }

    operator fun invoke(tradeAgreement: TradeAgreementEntity?): Boolean = execute(tradeAgreement)

    fun isTerminated(tradeAgreement: TradeAgreementEntity?): Boolean = execute(tradeAgreement)

    // The same check on the session's TradeAgreement holder, as most screens pass it; an agreement
    // without entity counts as terminated.

    fun execute(tradeAgreement: TradeAgreement?): Boolean = execute(tradeAgreement?.tradeAgreementEntity)

    operator fun invoke(tradeAgreement: TradeAgreement?): Boolean = execute(tradeAgreement)

    fun isTerminated(tradeAgreement: TradeAgreement?): Boolean = execute(tradeAgreement)

    fun isTradeAgreementTerminated(tradeAgreement: TradeAgreement?): Boolean = execute(tradeAgreement)
}
