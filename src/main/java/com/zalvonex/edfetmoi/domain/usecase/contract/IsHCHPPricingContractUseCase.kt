/*
 * Tests a contract's pricing structure against a two-entry set of peak and off-peak options.
 */
package com.zalvonex.edfetmoi.domain.usecase.contract

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03

/**
 * Whether a contract has the peak / off-peak hours (HP/HC) tariff option.
 */
class IsHCHPPricingContractUseCase {

    /**
     * A null structure is rejected before the set lookup, so a null contract or offer gives false.
     */
    fun execute(contract: ContractEntity?): Boolean = contract?.offer?.pricingStructure.let { it != null && it in PRICING_STRUCTURES }

    private companion object {
        val PRICING_STRUCTURES = setOf(
            Transco03.OPTION_HEURES_CREUSES,
            Transco03.HP_HC
        )
    }
}
