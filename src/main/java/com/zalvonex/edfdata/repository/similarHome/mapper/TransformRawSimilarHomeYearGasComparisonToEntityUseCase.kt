/*
 * Maps each raw yearly gas comparison to an entity, one for one and in order. Unlike the
 * electricity mapper it drops nothing, because year, months, energies and percentComparison are
 * read here as non-null values.
 */
package com.zalvonex.edfdata.repository.similarHome.mapper

import com.zalvonex.edfdata.repository.similarHome.model.SimilarHomeYearlyGasEntity
import com.zalvonex.edfdata.repository.similarHome.remote.model.RawSimilarHomeYearlyGasComparison
import com.zalvonex.edfetmoi.data.model.edelia.SimilarHomeComparison

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * Turns the yearly gas comparisons of the web service into entities: months read as "yyyy-MM"
 * (first day of the month), change dates as "yyyy-MM-dd".
 */
class TransformRawSimilarHomeYearGasComparisonToEntityUseCase {

    /**
     * A malformed month or change-date string throws from LocalDate.parse, and that fails the
     * whole call, not only that entry. An empty input gives an empty list.
     */
    fun execute(raw: List<RawSimilarHomeYearlyGasComparison>): List<SimilarHomeYearlyGasEntity> =
        raw.map { comparison ->
            SimilarHomeYearlyGasEntity(
                comparison.year,
                LocalDate.parse(comparison.beginMonth, DateTimeFormat.forPattern("yyyy-MM")),
                LocalDate.parse(comparison.endMonth, DateTimeFormat.forPattern("yyyy-MM")),
                SimilarHomeComparison().apply {
                    site = comparison.energies.site
                    similarHomes = comparison.energies.similarHomes
                },
                comparison.percentComparison,
                comparison.changeComparisonFirstMonthContractDate?.let { LocalDate.parse(it) },
                comparison.changeComparisonFirstMonthProfileDate?.let { LocalDate.parse(it) }
            )
        }
}
