/*
 * A raw yearly gas period, keyed by a year string, with no source or nature.
 */
package com.zalvonex.edfdata.repository.monthlyconsumptions.model

data class RawYearlyGasConsumptions(
    val year: String?,
    val beginDay: String?,
    val endDay: String?,
    val consumptionDetails: RawGasConsumptionDetails?,
    val standingCharge: Double?,
    val totalCost: Double?
)
