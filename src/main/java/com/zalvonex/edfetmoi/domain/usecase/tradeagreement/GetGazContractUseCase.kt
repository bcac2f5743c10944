package com.zalvonex.edfetmoi.domain.usecase.tradeagreement

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.usecase.common.GetContractByEnergyUseCase

/**
 * The gas contract of a trade agreement (the running one first); null when it has none.
 */
class GetGazContractUseCase {

    fun execute(tradeAgreement: TradeAgreementEntity?): ContractEntity? =
        GetContractByEnergyUseCase().execute(tradeAgreement, Transco01.GAZ)

    fun getGazContract(tradeAgreement: TradeAgreementEntity?): ContractEntity? = execute(tradeAgreement)

    /**
     * The same lookup for the callers that name it on the class.
     */
    companion object {
        fun getGazContract(tradeAgreement: TradeAgreementEntity?): ContractEntity? =
            GetGazContractUseCase().execute(tradeAgreement)
    }
}
