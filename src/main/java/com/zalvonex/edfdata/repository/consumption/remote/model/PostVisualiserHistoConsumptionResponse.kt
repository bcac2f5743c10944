/*
 * Holds a parsed consumption history response: a header error code and message, plus bill entries
 * with dates, reading details and per-cadran consumption values.
 */
package com.zalvonex.edfdata.repository.consumption.remote.model

data class PostVisualiserHistoConsumptionResponse @JvmOverloads constructor(
    var errorCode: String,
    var errorMessage: String,
    var items: MutableList<HistoConsumptionData> = mutableListOf()
) {

    data class HistoConsumptionData @JvmOverloads constructor(
        var numBill: String,
        var beginDate: String? = null,
        var endDate: String? = null,
        var consumptions: MutableList<HistoConsumption> = mutableListOf(),
        var releveType: String,
        var releveCategory: String,
        var releveReason: String,
    )

    data class HistoConsumption(
        var value: Float,
        var cadran: String,
    )

    /**
     * Serves as a holder while reading the header, keeping empty defaults for absent fields.
     */
    data class EnteteSortie(
        var errorCode: String = "",
        var errorMessage: String = "",
    )

}
