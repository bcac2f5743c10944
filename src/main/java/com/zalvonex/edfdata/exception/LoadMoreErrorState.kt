/*
 * Throwable states for failed load-more requests: each case sets a fixed code for its energy and
 * view and takes its label from the LoadMoreErrorType message.
 */
package com.zalvonex.edfdata.exception

sealed class LoadMoreErrorState(val code: String, val label: String) : Error() {

    data class Electricity(val errorType: LoadMoreErrorType) : LoadMoreErrorState("DQ-elec", errorType.message)
    data class ElectricityTrend(val errorType: LoadMoreErrorType) : LoadMoreErrorState("TDC-elec", errorType.message)
    data class Gas(val errorType: LoadMoreErrorType) : LoadMoreErrorState("DQ-gaz", errorType.message)
    data class GasTrend(val errorType: LoadMoreErrorType) : LoadMoreErrorState("TDC-gas", errorType.message)
    /**
     * Other ignores its errorType when building the label, so it always carries code "OTH" and
     * label "other".
     */
    data class Other(val errorType: LoadMoreErrorType = LoadMoreErrorType.Other.OTHER) : LoadMoreErrorState("OTH", "other")
}
