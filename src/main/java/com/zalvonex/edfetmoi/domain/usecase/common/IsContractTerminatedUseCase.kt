package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity

/**
 * Whether a contract has been terminated (its status says so, e.g. CONTRAT_RESILIE). No contract
 * counts as not terminated.
 */
open class IsContractTerminatedUseCase {

    fun execute(contract: ContractEntity?): Boolean =
        contract?.status?.contains(TERMINATED_STATUS_PART, ignoreCase = true) == true

    operator fun invoke(contract: ContractEntity?): Boolean = execute(contract)

    /**
     * The same check for the callers that name it on the class.
     */
    companion object {
        private const val TERMINATED_STATUS_PART = "RESILI"

        @JvmStatic
        fun isTerminated(contract: ContractEntity?): Boolean = IsContractTerminatedUseCase().execute(contract)

        fun isContractTerminated(contract: ContractEntity?): Boolean = isTerminated(contract)
    }
}
