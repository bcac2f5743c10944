/*
 * Tests a contract's pricing structure against a fixed set of options that have week-day off-peak
 * hours and a cheaper week-end.
 */
package com.zalvonex.edfetmoi.domain.usecase.contract

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03

/**
 * Whether a contract has off-peak hours in the week and off-peak week-ends.
 */
class IsHeuresCreusesWeekEndContractUseCase {

    /**
     * A null contract, offer or structure gives false through the explicit null check.
     */
    fun execute(contract: ContractEntity?): Boolean = contract?.offer?.pricingStructure.let { it != null && it in PRICING_STRUCTURES }

    private companion object {
        /**
         * Membership is by enum constant. An option outside this set, such as plain
         * OPTION_HEURES_CREUSES, answers false here and is matched by the peak and off-peak check
         * instead.
         */
        val PRICING_STRUCTURES = setOf(
            Transco03.OPTION_HEURES_CREUSES_8HWE,
            Transco03.OPTION_HC_LE_WE,
            Transco03.OPTION_HC_LE_WE_8HWE,
            Transco03.OPTION_HC_LE_WE_12HWE,
            Transco03.OPTION_HC_LE_WE_16HWE,
            Transco03.OPTION_HC_WE,
            Transco03.OPTION_HPHC_HCWE,
            Transco03.OPTION_HPHC_SEWE,
            Transco03.OPTION_HPHC_HCWELU,
            Transco03.OPTION_HPHC_HCWEME,
            Transco03.OPTION_HPHC_HCWEVE,
            Transco03.HP_HC_WITH_WEEK_END,
            Transco03.HCD_HCE_WITH_WEEK_END
        )
    }
}
