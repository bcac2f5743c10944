/*
 * Pads consumptions into monthCount monthly slots ending at the latest beginDay, so each month has
 * an entry even without data. Missing months get empty placeholders, and the list is reversed to
 * run oldest first.
 */
package com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption

import com.zalvonex.edfetmoi.common.utils.extension.toDateTime
import com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumptions.models.SqliteSmartMonthlyElecConsumptions

open class CompleteIfNeededConsumptionUseCase {

    operator fun invoke(
        monthCount: Int,
        monthlyConsumptions: List<SqliteSmartMonthlyElecConsumptions>
    ): java.util.ArrayList<SqliteSmartMonthlyElecConsumptions?> {

        // Ref Date
        val filterMonthlyConsumptions: List<SqliteSmartMonthlyElecConsumptions> =
            monthlyConsumptions.filter { it.beginDay != null }
        val maxDateConso: SqliteSmartMonthlyElecConsumptions? =
            filterMonthlyConsumptions.maxByOrNull { it.beginDay!! }

        // Compute missing month
        val completedMonthlyConso = arrayListOf<SqliteSmartMonthlyElecConsumptions?>()
        maxDateConso?.let {
            completedMonthlyConso.add(maxDateConso)
        }

        // With monthCount 3 and the latest entry beginning on the 1st of month M, x = 1 and x = 2
        // look for M-1 and M-2 on the 1st. A monthCount of 1 or less leaves at most the latest
        // entry.
        for (x in 1 until monthCount) {
            val missedDate = maxDateConso?.beginDay?.toDateTime()?.minusMonths(x)?.toDate()
            var missedMonth: SqliteSmartMonthlyElecConsumptions? = null

            // Only an exact beginDay match counts; if several entries match, the first one is
            // used.
            if (monthlyConsumptions.any { it.beginDay == missedDate }) {
                missedMonth =
                    monthlyConsumptions.firstOrNull { it.beginDay == missedDate }
            }
            when {
                // Placeholder ids run "-2", "-3" and so on as x grows, so no two placeholders
                // share an id.
                missedMonth == null ->
                    completedMonthlyConso.add(
                        SqliteSmartMonthlyElecConsumptions(
                            // Named after the stored model's columns (the id is its text identifier).
                            identifier = (-1L - x).toString(),
                            beginDay = missedDate,
                            elecConsumption = null,
                            endDay = null,
                            endDate = null,
                            standingCharge = null,
                            totalCost = null,
                            estimatedTotalCost = null,
                            estimatedEnergy = null,
                            accordContractId = null
                        )
                    )

                else -> completedMonthlyConso.add(missedMonth)
            }
        }
        // Slots were added newest first; reversing puts the oldest month first and the latest
        // last.
        completedMonthlyConso.reverse()
        return completedMonthlyConso
    }
}
