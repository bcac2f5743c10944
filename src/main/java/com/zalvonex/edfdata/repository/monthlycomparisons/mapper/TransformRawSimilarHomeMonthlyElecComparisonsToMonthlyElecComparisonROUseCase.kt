/*
 * Maps raw monthly comparisons with similar homes into MonthlyElecComparisonRO rows for one
 * contract. execute walks the raw list and keeps only entries that have a non-zero similar-homes
 * average, a month that converts to a date, a site cost and a contract id. It builds one RO per
 * kept entry, with an identifier from GetUniquePrimaryKeyIdUseCase. A null input list gives an
 * empty list, not an error.
 */
package com.zalvonex.edfdata.repository.monthlycomparisons.mapper

import com.zalvonex.edfdata.database.MonthlyElecComparisonRO
import com.zalvonex.edfdata.repository.monthlycomparisons.model.RawMonthlyComparisonsItem
import com.zalvonex.edfetmoi.common.utils.extension.d
import com.zalvonex.edfetmoi.common.utils.extension.n
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.comparison.GetConsumptionPercentageUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase

class TransformRawSimilarHomeMonthlyElecComparisonsToMonthlyElecComparisonROUseCase {

    companion object {
        const val MONTHLY_DATE_FORMAT = "yyyy-MM"
    }

    /**
     * Both helper use cases are created once per mapper instance and reused for every item.
     */
    private val getConsumptionPercentageUseCase = GetConsumptionPercentageUseCase()
    private val getUniquePrimaryKeyIdUseCase = GetUniquePrimaryKeyIdUseCase()

    fun execute(rawItems: List<RawMonthlyComparisonsItem?>?, accordContractId: String?) : List<MonthlyElecComparisonRO> = rawItems?.mapNotNull {
        // Stays null unless every check below passes, so mapNotNull drops null raw items and
        // incomplete ones alike.
        var monthlyElecComparisonRO: MonthlyElecComparisonRO? = null
        it?.let { rawMonthlyComparison ->
            val energie = rawMonthlyComparison.energies
            val averageMonthlyConso = energie?.similarHomes?.averageConsumingHomes

            val costs = rawMonthlyComparison.costs
            val median = costs?.site
            // The month string goes through n with the yyyy-MM pattern, then d and K; a null at
            // any step leaves date null, and the item is skipped.
            val monthDate = rawMonthlyComparison.month?.n(MONTHLY_DATE_FORMAT)?.d()
            val date = monthDate?.K()
            var pourcent = rawMonthlyComparison.percentComparison?.averageConsumingHomes
            // A zero average is rejected the same way as a missing one.
            if (averageMonthlyConso != null && averageMonthlyConso != 0L &&
                date != null && median != null && accordContractId != null) {
                monthlyElecComparisonRO = MonthlyElecComparisonRO()
                val monthlyElecComparisonROIdentifier = monthlyElecComparisonRO?.identifierPrefix
                monthlyElecComparisonRO?.identifier = getUniquePrimaryKeyIdUseCase.execute(monthlyElecComparisonROIdentifier, date, accordContractId)

                monthlyElecComparisonRO?.date = date
                monthlyElecComparisonRO?.averageConsumingHomes = averageMonthlyConso
                // Falls back to a computed percentage when the API gives none
                monthlyElecComparisonRO?.averageConsumingHomesPct = pourcent ?: getConsumptionPercentageUseCase.execute(averageMonthlyConso, median)
                monthlyElecComparisonRO?.site = median
                monthlyElecComparisonRO?.accordContractId = accordContractId
            }
        }
        monthlyElecComparisonRO
    } ?: emptyList()
}
