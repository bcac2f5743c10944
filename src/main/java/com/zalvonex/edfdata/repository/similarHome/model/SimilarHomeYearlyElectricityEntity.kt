package com.zalvonex.edfdata.repository.similarHome.model

import com.zalvonex.edfetmoi.data.model.edelia.SimilarHomeComparison
import com.zalvonex.edfetmoi.data.model.edelia.YearlySimilarHomeComparison

import org.joda.time.LocalDate

/**
 * One year of the electricity comparison with similar homes, as the gas one
 * (SimilarHomeYearlyGasEntity): the parent gets "yyyy-MM" months and "yyyy-MM-dd" change dates.
 */
data class SimilarHomeYearlyElectricityEntity(
    var year: Int,
    val beginMonth: LocalDate,
    val endMonth: LocalDate,
    val energiesComparisons: SimilarHomeComparison,
    val percentageComparison: Map<String, Int>,
    val changeComparisonFirstMonthContractDate: LocalDate?,
    val changeComparisonFirstMonthProfileDate: LocalDate?
) : YearlySimilarHomeComparison(
    year.toString(),
    beginMonth.toString("yyyy-MM"),
    endMonth.toString("yyyy-MM"),
    energiesComparisons,
    percentageComparison,
    changeComparisonFirstMonthContractDate?.toString("yyyy-MM-dd"),
    changeComparisonFirstMonthProfileDate?.toString("yyyy-MM-dd")
)
