package com.zalvonex.edfetmoi.domain.usecase.tradeagreement

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.usecase.common.GetContractByEnergyUseCase

/**
 * The electricity contract of a trade agreement (the running one first); null when it has none.
 */
open class GetElectricityContractUseCase {

    open fun execute(tradeAgreement: TradeAgreementEntity?): ContractEntity? =
        GetContractByEnergyUseCase().execute(tradeAgreement, Transco01.ELECTRICITE)

    /**
     * The same lookup for the callers that name it on the class.
     */
    companion object {
        fun execute(tradeAgreement: TradeAgreementEntity?): ContractEntity? =
            GetElectricityContractUseCase().execute(tradeAgreement)

        @JvmStatic
        fun getElectricityContract(tradeAgreement: TradeAgreementEntity?): ContractEntity? = execute(tradeAgreement)

        fun findElectricityContract(tradeAgreement: TradeAgreementEntity?): ContractEntity? = execute(tradeAgreement)
    }
}
