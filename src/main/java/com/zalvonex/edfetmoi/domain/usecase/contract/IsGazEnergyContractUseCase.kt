/*
 * Compares a contract's offer energy with GAZ, and the operator form and the named alias delegate
 * to execute. A null contract or offer yields false.
 */
package com.zalvonex.edfetmoi.domain.usecase.contract

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01

/**
 * Whether a contract supplies gas.
 */
class IsGazEnergyContractUseCase {

    fun execute(contract: ContractEntity?): Boolean = contract?.offer?.energy == Transco01.GAZ

    operator fun invoke(contract: ContractEntity?): Boolean = execute(contract)

    fun isGasEnergyContract(contract: ContractEntity?): Boolean = execute(contract)
}
