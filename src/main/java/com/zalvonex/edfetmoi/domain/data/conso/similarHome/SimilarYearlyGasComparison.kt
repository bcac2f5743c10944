package com.zalvonex.edfetmoi.domain.data.conso.similarHome

/**
 * One year's gas comparison with similar homes, as carried by
 * SimilarHomeYearlyGasComparisonsWsState.HasData: the year compared. The screen only checks
 * whether the list is empty; it reads the figures from the stored comparisons.
 */
data class SimilarYearlyGasComparison(val year: Int)
