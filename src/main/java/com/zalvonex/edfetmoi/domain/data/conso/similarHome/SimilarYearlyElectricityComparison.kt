package com.zalvonex.edfetmoi.domain.data.conso.similarHome

/**
 * One year's electricity comparison with similar homes, as carried by
 * SimilarHomeYearlyElectricityComparisonsWsState.HasData. The screen only checks whether the list is empty, so
 * no field is read yet.
 */
class SimilarYearlyElectricityComparison
