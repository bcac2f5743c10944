/*
 * Models a yearly electricity comparison web-service result as data, a generic error or an expired
 * session.
 */
package com.zalvonex.edfetmoi.domain.data.conso.similarHome

sealed class SimilarHomeYearlyElectricityComparisonsWsState {
    /**
     * Entries in the list may be null.
     */
    data class HasData(val data: List<SimilarYearlyElectricityComparison?>) :
        SimilarHomeYearlyElectricityComparisonsWsState()
    object Error : SimilarHomeYearlyElectricityComparisonsWsState()
    object SessionExpired : SimilarHomeYearlyElectricityComparisonsWsState()
}
