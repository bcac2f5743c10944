/*
 * Maps each raw yearly electricity comparison to an entity, in input order, and accepts the nulls
 * Gson may leave. Months are parsed with "yyyy-MM", so "2023-04" becomes 2023-04-01. The two
 * change dates use LocalDate's ISO parse and stay null when absent.
 */
package com.zalvonex.edfdata.repository.similarHome.mapper

import com.zalvonex.edfdata.repository.similarHome.model.SimilarHomeYearlyElectricityEntity
import com.zalvonex.edfdata.repository.similarHome.remote.model.RawSimilarHomeYearlyElectricityComparison
import com.zalvonex.edfetmoi.data.model.edelia.SimilarHomeComparison

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * Turns the yearly electricity comparisons of the web service into entities, as the gas mapper
 * does; a year without its year or months is left out.
 */
class TransformRawSimilarHomeYearElectricityComparisonToEntityUseCase {

    fun execute(raw: List<RawSimilarHomeYearlyElectricityComparison>): List<SimilarHomeYearlyElectricityEntity> =
        raw.mapNotNull { comparison ->
            val year = comparison.year ?: return@mapNotNull null
            val beginMonth = comparison.beginMonth ?: return@mapNotNull null
            val endMonth = comparison.endMonth ?: return@mapNotNull null
            // A null month only drops its own entry, but a malformed month or date string throws
            // from LocalDate.parse and fails the whole list.
            SimilarHomeYearlyElectricityEntity(
                year,
                LocalDate.parse(beginMonth, DateTimeFormat.forPattern("yyyy-MM")),
                LocalDate.parse(endMonth, DateTimeFormat.forPattern("yyyy-MM")),
                SimilarHomeComparison().apply {
                    // With no energies block, site and similarHomes are both set to null and the
                    // entry is kept. A missing percentComparison becomes an empty map.
                    site = comparison.energies?.site
                    similarHomes = comparison.energies?.similarHomes
                },
                comparison.percentComparison.orEmpty(),
                comparison.changeComparisonFirstMonthContractDate?.let { LocalDate.parse(it) },
                comparison.changeComparisonFirstMonthProfileDate?.let { LocalDate.parse(it) }
            )
        }
}
