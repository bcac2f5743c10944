/*
 * Nullable energy, energyM3, conversionFactor and cost values nested inside one raw gas period.
 */
package com.zalvonex.edfdata.repository.monthlyconsumptions.model

data class RawGasConsumptionDetails(
    val energy: Double?,
    val energyM3: Double?,
    val conversionFactor: Double?,
    val cost: Double?
)
