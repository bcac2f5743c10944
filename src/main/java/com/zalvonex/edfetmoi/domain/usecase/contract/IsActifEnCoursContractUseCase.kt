package com.zalvonex.edfetmoi.domain.usecase.contract

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity

/**
 * Whether at least one of the contracts is active or being set up (its status says ACTIF or
 * EN_COURS, case ignored).
 */
class IsActifEnCoursContractUseCase {

    operator fun invoke(contracts: List<ContractEntity>): Boolean =
        contracts.any { it.status.contains("ACTIF", ignoreCase = true) || it.status.contains("EN_COURS", ignoreCase = true) }
}
