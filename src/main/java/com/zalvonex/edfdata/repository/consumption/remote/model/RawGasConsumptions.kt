package com.zalvonex.edfdata.repository.consumption.remote.model

/** Sub object of gas consumptions bloc */
data class RawGasConsumptions(
    val energy: Double?,
    val energyM3: Double?,
    val conversionFactor: Double?,
    val cost: Double?,
)
