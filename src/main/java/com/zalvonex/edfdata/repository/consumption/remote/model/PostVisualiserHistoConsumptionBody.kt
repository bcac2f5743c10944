/*
 * Holds the five string values of a consumption-history request, each defaulting to empty.
 */
package com.zalvonex.edfdata.repository.consumption.remote.model

data class PostVisualiserHistoConsumptionBody(
    var token: String = "",
    var bpNumber: String = "",
    var contractNumber: String = "",
    var beginDate: String = "",
    var endDate: String = ""
)
