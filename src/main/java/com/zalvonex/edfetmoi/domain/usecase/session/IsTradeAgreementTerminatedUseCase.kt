package com.zalvonex.edfetmoi.domain.usecase.session

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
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
}
