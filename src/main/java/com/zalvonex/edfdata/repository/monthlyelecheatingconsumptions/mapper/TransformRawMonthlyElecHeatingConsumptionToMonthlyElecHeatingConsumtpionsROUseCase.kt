/*
 * Maps raw monthly electric heating consumptions into MonthlyElecHeatingConsumptionRO rows tied to
 * one contract. execute returns an empty list when the contract id is null. Otherwise it converts
 * each entry whose month parses, copying its cost, energy and three cost-variation breakdowns.
 * Unlike the similar-homes mapper, it treats a result with no rows as a parse failure and raises
 * ParsingException, and this includes a null input list.
 */
package com.zalvonex.edfdata.repository.monthlyelecheatingconsumptions.mapper

import com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO
import com.zalvonex.edfdata.network.exception.ParsingException
import com.zalvonex.edfdata.repository.elec.model.RawMonthlyElecHeatingConsumption
import com.zalvonex.edfetmoi.common.utils.extension.o
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase

class TransformRawMonthlyElecHeatingConsumptionToMonthlyElecHeatingConsumtpionsROUseCase {
    companion object {
        const val MONTHLY_DATE_FORMAT = "yyyy-MM"
    }

    fun execute(rawMonthlyElecHeatingConsumptions: List<RawMonthlyElecHeatingConsumption?>?, accordContractId: String?): List<MonthlyElecHeatingConsumptionRO>{
        // A missing contract id returns before any parsing, so it never reaches the empty-result
        // exception at the end.
        if (accordContractId == null) {
            return ArrayList()
        }
        val heatingElecConsumptions = rawMonthlyElecHeatingConsumptions?.mapNotNull { rawMonthlyElecHeatingConsumption ->
            val rawMonth = rawMonthlyElecHeatingConsumption?.let { it.month.o(MONTHLY_DATE_FORMAT) }
            if (rawMonthlyElecHeatingConsumption != null && rawMonth != null) {
                // The stored month is not the parsed value itself but the result of I, H(1) and K
                // applied to it. Both the identifier and the month field use this derived value.
                val consumptionMonth = rawMonth
                        .I()
                        .H(1)
                        .K()

                val monthlyElecHeatingConsumptionRO = MonthlyElecHeatingConsumptionRO()
                monthlyElecHeatingConsumptionRO.identifier = GetUniquePrimaryKeyIdUseCase()
                        .execute(monthlyElecHeatingConsumptionRO.identifierPrefix, consumptionMonth, accordContractId)
                monthlyElecHeatingConsumptionRO.month = consumptionMonth
                monthlyElecHeatingConsumptionRO.cost = rawMonthlyElecHeatingConsumption.cost
                monthlyElecHeatingConsumptionRO.energy = rawMonthlyElecHeatingConsumption.energy
                monthlyElecHeatingConsumptionRO.costVariation = rawMonthlyElecHeatingConsumption.costVariation
                monthlyElecHeatingConsumptionRO.costVariationRelatedToDays = rawMonthlyElecHeatingConsumption.costVariationRelatedToDays
                monthlyElecHeatingConsumptionRO.costVariationRelatedToMeteorology = rawMonthlyElecHeatingConsumption.costVariationRelatedToMeteorology
                monthlyElecHeatingConsumptionRO.costVariationRelatedToComfort = rawMonthlyElecHeatingConsumption.costVariationRelatedToComfort
                monthlyElecHeatingConsumptionRO.accordContractId = accordContractId
                monthlyElecHeatingConsumptionRO
            } else {
                null
            }
        }
        // Null input, or input where every entry is dropped, ends here; for example, two entries
        // with unparsable months give an empty list and the exception.
        return heatingElecConsumptions?.takeIf { it.isNotEmpty() } ?: throw ParsingException("monthly-elec-heating-consumptions", "is empty or parsing failed")
    }
}
