package com.zalvonex.edfetmoi.domain.data.conso.similarHome

/**
 * One year's gas comparison with similar homes, as carried by
 * SimilarHomeYearlyGasComparisonsWsState.HasData. The screen only checks whether the list is empty, so
 * no field is read yet.
 */
class SimilarYearlyGasComparison
