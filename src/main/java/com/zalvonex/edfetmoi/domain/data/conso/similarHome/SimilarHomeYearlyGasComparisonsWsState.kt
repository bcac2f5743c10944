/*
 * Same three outcomes for yearly gas comparisons: data, a generic error or an expired session;
 * list entries may be null.
 */
package com.zalvonex.edfetmoi.domain.data.conso.similarHome

sealed class SimilarHomeYearlyGasComparisonsWsState {
    data class HasData(val data: List<SimilarYearlyGasComparison?>) : SimilarHomeYearlyGasComparisonsWsState()
    object Error : SimilarHomeYearlyGasComparisonsWsState()
    object SessionExpired : SimilarHomeYearlyGasComparisonsWsState()
}
