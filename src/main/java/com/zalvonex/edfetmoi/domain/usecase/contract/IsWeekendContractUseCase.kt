/*
 * Tests a contract's pricing structure against a fixed set of base options with week-end pricing.
 */
package com.zalvonex.edfetmoi.domain.usecase.contract

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03

/**
 * Whether a contract has a base tariff with a cheaper week-end (week and week-end boards).
 */
class IsWeekendContractUseCase {

    /**
     * A null contract, offer or structure is rejected before the lookup, so it gives false.
     */
    fun execute(contract: ContractEntity?): Boolean = contract?.offer?.pricingStructure.let { it != null && it in PRICING_STRUCTURES }

    private companion object {
        /**
         * Options combining week-day off-peak hours with week-ends belong to the separate off-peak
         * week-end check, not to this set.
         */
        val PRICING_STRUCTURES = setOf(
            Transco03.OPTION_WE,
            Transco03.OPTION_LIBERTE_WE,
            Transco03.OPTION_BASE_HCWE,
            Transco03.BASE_HCWE,
            Transco03.OPTION_BASE_HCWELU,
            Transco03.OPTION_BASE_HCWEME,
            Transco03.OPTION_BASE_HCWEVE,
            Transco03.BASE_WITH_WEEK_END
        )
    }
}
