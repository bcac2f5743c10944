package com.zalvonex.edfetmoi.domain.usecase.contract

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.domain.usecase.common.IsContractTerminatedUseCase

/**
 * Whether a contract list holds at least one running (not terminated) contract. An empty list
 * holds none.
 */
class IsActifEnCoursContractUseCase {

    fun execute(contractList: List<ContractEntity>): Boolean =
        contractList.any { !IsContractTerminatedUseCase().execute(it) }

    operator fun invoke(contractList: List<ContractEntity>): Boolean = execute(contractList)
}
