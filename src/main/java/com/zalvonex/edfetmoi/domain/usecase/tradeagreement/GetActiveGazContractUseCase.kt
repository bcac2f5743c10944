package com.zalvonex.edfetmoi.domain.usecase.tradeagreement

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.usecase.common.IsContractTerminatedUseCase

/**
 * The running (not terminated) gas contract of a trade agreement; null when it has none.
 */
class GetActiveGazContractUseCase {

    fun execute(tradeAgreement: TradeAgreementEntity?): ContractEntity? =
        tradeAgreement?.contractList.orEmpty().firstOrNull {
            it.offer.energy == Transco01.GAZ && !IsContractTerminatedUseCase().execute(it)
        }

    /**
     * The same lookup for the callers that name it on the class.
     */
    companion object {
        fun execute(tradeAgreement: TradeAgreementEntity?): ContractEntity? =
            GetActiveGazContractUseCase().execute(tradeAgreement)
    }
}
