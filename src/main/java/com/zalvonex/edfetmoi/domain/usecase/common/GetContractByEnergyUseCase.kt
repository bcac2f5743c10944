package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01

/**
 * The contract of an energy: the one still running when there is one, otherwise the last listed.
 */
class GetContractByEnergyUseCase {

    fun execute(contracts: List<ContractEntity>?, energy: Transco01): ContractEntity? {
        val energyContracts = contracts.orEmpty().filter { it.offer.energy == energy }
        return energyContracts.firstOrNull { !IsContractTerminatedUseCase().execute(it) }
            ?: energyContracts.lastOrNull()
    }

    fun execute(tradeAgreement: TradeAgreementEntity?, energy: Transco01): ContractEntity? =
        execute(tradeAgreement?.contractList, energy)

    operator fun invoke(tradeAgreement: TradeAgreementEntity?, energy: Transco01): ContractEntity? =
        execute(tradeAgreement, energy)

    /**
     * The same lookup on the session's TradeAgreement holder, for the callers that name it on the
     * class.
     */
    companion object {
        fun getContract(tradeAgreement: TradeAgreement?, energy: Transco01): ContractEntity? =
            GetContractByEnergyUseCase().execute(tradeAgreement?.tradeAgreementEntity, energy)

        fun getContractByEnergy(tradeAgreement: TradeAgreement?, energy: Transco01): ContractEntity? =
            getContract(tradeAgreement, energy)

        fun invoke(tradeAgreement: TradeAgreement?, energy: Transco01): ContractEntity? =
            getContract(tradeAgreement, energy)
    }
}
