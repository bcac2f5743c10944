/*
 * Holds one year of gas similar-home comparison data with Joda dates. It hands the parent
 * YearlySimilarHomeComparison string forms: the year as text, the months as "yyyy-MM" and the
 * optional change dates as "yyyy-MM-dd" or null.
 */
package com.zalvonex.edfdata.repository.similarHome.model

import com.zalvonex.edfetmoi.data.model.edelia.SimilarHomeComparison
import com.zalvonex.edfetmoi.data.model.edelia.YearlySimilarHomeComparison

import org.joda.time.LocalDate

/**
 * The superclass strings are built once at construction, so reassigning the var year later leaves
 * its string unchanged. For example, a beginMonth of 2021-04-15 is stored upstream as "2021-04".
 */
data class SimilarHomeYearlyGasEntity(
    var year: Int,
    val beginMonth: LocalDate,
    val endMonth: LocalDate,
    val energiesComparisons: SimilarHomeComparison,
    val percentageComparison: Map<String, Int>,
    val changeComparisonFirstMonthContractDate: LocalDate?,
    val changeComparisonFirstMonthProfileDate: LocalDate?
): YearlySimilarHomeComparison(
    year.toString(),
    beginMonth.toString("yyyy-MM"),
    endMonth.toString("yyyy-MM"),
    energiesComparisons,
    percentageComparison,
    changeComparisonFirstMonthContractDate?.toString("yyyy-MM-dd"),
    changeComparisonFirstMonthProfileDate?.toString("yyyy-MM-dd")
)
