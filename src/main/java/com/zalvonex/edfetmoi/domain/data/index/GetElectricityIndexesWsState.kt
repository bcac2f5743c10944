package com.zalvonex.edfetmoi.domain.data.index

/**
 * State of the electricity indexes request: the indexes read between two dates (or from the last
 * index of the agreement and the start of the period), an error message, or an expired session.
 */
sealed class GetElectricityIndexesWsState {
    data class Success(
        val startDate: String,
        val endDate: String,
        val indexes: List<Any?>
    ) : GetElectricityIndexesWsState()

    data class Error(val message: String?) : GetElectricityIndexesWsState()

    object SessionExpired : GetElectricityIndexesWsState()
}
