package com.zalvonex.edfdata.repository.monthlycomparisons.mapper

import com.zalvonex.edfdata.database.MonthlyElecComparisonRO
import com.zalvonex.edfdata.repository.monthlycomparisons.model.RawMonthlyComparisonsItem
import com.zalvonex.edfetmoi.common.utils.extension.parseDate
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.comparison.GetConsumptionPercentageUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase

/**
 * Maps the monthly comparisons with similar homes to stored rows for one contract. An item is
 * kept only with its month, a non-zero similar homes' average and the site's figure; the
 * percentage is the API's, or computed from the two figures when the API gives none.
 */
open class TransformRawSimilarHomeMonthlyElecComparisonsToROUseCase(
    private val getConsumptionPercentageUseCase: GetConsumptionPercentageUseCase,
    private val uniquePrimaryKeyIdUseCase: GetUniquePrimaryKeyIdUseCase
) {

    open fun execute(rawItems: List<RawMonthlyComparisonsItem?>?, accordContractId: String?): List<MonthlyElecComparisonRO> {
        if (rawItems == null || accordContractId == null) return emptyList()
        return rawItems.mapNotNull { rawItem ->
            val average = rawItem?.energies?.similarHomes?.averageConsumingHomes
            val site = rawItem?.costs?.site
            val date = rawItem?.month?.parseDate(MONTHLY_DATE_FORMAT)
            if (average == null || average == 0L || site == null || date == null) {
                null
            } else {
                MonthlyElecComparisonRO().apply {
                    identifier = uniquePrimaryKeyIdUseCase.execute(identifierPrefix, date, accordContractId)
                    this.date = date
                    averageConsumingHomes = average
                    averageConsumingHomesPct = rawItem.percentComparison?.averageConsumingHomes
                        ?: getConsumptionPercentageUseCase.execute(average, site)
                    this.site = site
                    this.accordContractId = accordContractId
                }
            }
        }
    }

    companion object {
        const val MONTHLY_DATE_FORMAT = "yyyy-MM"
    }
}
