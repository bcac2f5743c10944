package com.zalvonex.edfetmoi.domain.usecase.tradeagreement

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.usecase.common.IsContractTerminatedUseCase

/**
 * The running (not terminated) electricity contract of a trade agreement; null when it has none.
 */
class GetActiveElectricityContractUseCase {

    fun execute(tradeAgreement: TradeAgreementEntity?): ContractEntity? =
        tradeAgreement?.contractList.orEmpty().firstOrNull {
            it.offer.energy == Transco01.ELECTRICITE && !IsContractTerminatedUseCase().execute(it)
        }

    operator fun invoke(tradeAgreement: TradeAgreementEntity?): ContractEntity? = execute(tradeAgreement)

    fun getActiveElectricityContract(tradeAgreement: TradeAgreementEntity?): ContractEntity? = execute(tradeAgreement)

    /**
     * The same lookup for the callers that name it on the class.
     */
    companion object {
        fun execute(tradeAgreement: TradeAgreementEntity?): ContractEntity? =
            GetActiveElectricityContractUseCase().execute(tradeAgreement)

        fun getActive(tradeAgreement: TradeAgreementEntity?): ContractEntity? = execute(tradeAgreement)

        @JvmStatic
        fun getActiveContract(tradeAgreement: TradeAgreementEntity?): ContractEntity? = execute(tradeAgreement)
    }
}
