/*
 * Turns a raw gas response into one flat list of GlobalConsumptions for a contract. Each monthly
 * and yearly raw entry has its period and begin/end strings parsed to dates, then is passed to the
 * monthly or yearly mapper and wrapped as MonthlyGas or YearlyGas. Parsing happens here, so the
 * mappers only ever receive non-null dates.
 */
package com.zalvonex.edfdata.repository.consumption.mapper

import com.zalvonex.edfdata.database.GlobalConsumptions
import com.zalvonex.edfdata.database.MonthlyGas
import com.zalvonex.edfdata.database.YearlyGas
import com.zalvonex.edfetmoi.common.utils.extension.parseToLocalDateTime
import com.zalvonex.edfdata.repository.consumption.remote.model.RawMonthlyGasConsumptions

open class TransformRawGasToIConsumptionsUseCase(
    private val transformRawGasToMonthlyGasConsumptionsUseCase: TransformRawGasToMonthlyGasConsumptionsUseCase,
    private val transformRawGasToYearlyGasConsumptionsUseCase: TransformRawGasToYearlyGasConsumptionsUseCase
) {
    /**
     * A null contract id returns an empty list before any parsing. A null response, or a missing
     * monthly or yearly array, leaves that half empty rather than failing the call.
     */
    fun execute(consumptions: RawMonthlyGasConsumptions?, accordContractId: String?): List<GlobalConsumptions> {
        if (accordContractId == null)
            return emptyList()
        val monthlyGasConsumptions = consumptions?.monthlyGasEnergies
        val mGasConsumption = if (consumptions != null && monthlyGasConsumptions != null) {
            monthlyGasConsumptions.mapNotNull { rawConsumption ->
                val monthDate =
                    rawConsumption.month?.parseToLocalDateTime(MONTH_FORMAT)?.toDate()
                val beginDate =
                    rawConsumption.beginDate?.parseToLocalDateTime(DATE_FORMAT)?.toDate()
                val endDate = rawConsumption.endDate?.parseToLocalDateTime(DATE_FORMAT)?.toDate()
                // If any of the three dates is null, because the raw string is absent or parsing
                // yields null, mapNotNull drops that one entry and the rest go on.
                if (monthDate != null && beginDate != null && endDate != null) {
                    transformRawGasToMonthlyGasConsumptionsUseCase.execute(monthDate, beginDate, rawConsumption,
                        endDate, accordContractId)
                } else {
                    null
                }
            }
        } else {
            null
        }

        val yearlyGasEnergies = consumptions?.yearlyGasEnergies
        val yGasConsumption = if (consumptions != null && yearlyGasEnergies != null) {
            yearlyGasEnergies.mapNotNull { rawConsumption ->
                val monthDate =
                    rawConsumption.year?.parseToLocalDateTime(YEAR_FORMAT)?.toDate()
                val beginDate =
                    rawConsumption.beginDate?.parseToLocalDateTime(DATE_FORMAT)?.toDate()
                val endDate = rawConsumption.endDate?.parseToLocalDateTime(DATE_FORMAT)?.toDate()
                if (monthDate != null && beginDate != null && endDate != null) {
                    transformRawGasToYearlyGasConsumptionsUseCase.execute(monthDate, beginDate, rawConsumption,
                        endDate, accordContractId)
                } else {
                    null
                }
            }
        } else {
            null
        }
        // The result lists all monthly entries first and then all yearly ones, each group in raw
        // order.
        val mapped = mutableListOf<GlobalConsumptions>()
        mGasConsumption?.forEach { consumption ->
            mapped.add(MonthlyGas(consumption))
        }
        yGasConsumption?.forEach { consumption ->
            mapped.add(YearlyGas(consumption))
        }
        return mapped
    }

    companion object {
        /**
         * Patterns for the three date granularities the raw entries carry: full day, year-month,
         * and year alone.
         */
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val MONTH_FORMAT = "yyyy-MM"
        const val YEAR_FORMAT = "yyyy"

    }
}
