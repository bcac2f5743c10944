/*
 * Checks whether a contract's offer energy is electricity. The operator form, both instance
 * aliases and the static companion form all delegate to execute.
 */
package com.zalvonex.edfetmoi.domain.usecase.contract

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01

/**
 * Whether a contract supplies electricity.
 */
class IsElectricityEnergyContractUseCase {

    /**
     * A null contract or offer makes the safe-call chain null, which never equals ELECTRICITE, so
     * the answer is false.
     */
    fun execute(contract: ContractEntity?): Boolean = contract?.offer?.energy == Transco01.ELECTRICITE

    operator fun invoke(contract: ContractEntity?): Boolean = execute(contract)

    fun isElectricityEnergyContract(contract: ContractEntity?): Boolean = execute(contract)

    fun isElectricityContract(contract: ContractEntity?): Boolean = execute(contract)

    companion object {
        // The Java screens call it on the class.
        @JvmStatic
        fun isElectricity(contract: ContractEntity?): Boolean = IsElectricityEnergyContractUseCase().execute(contract)
    }
}
