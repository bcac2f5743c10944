/*
 * One raw monthly gas period: date strings, optional details and costs, with only nature non-null.
 */
package com.zalvonex.edfdata.repository.monthlyconsumptions.model

data class RawGasConsumptions(
    val month: String?,
    val beginDay: String?,
    val endDay: String?,
    val consumptionDetails: RawGasConsumptionDetails?,
    val standingCharge: Double?,
    val totalCost: Double?,
    val source: String?,
    val nature: String
)
