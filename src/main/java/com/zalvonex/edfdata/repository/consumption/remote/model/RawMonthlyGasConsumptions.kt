package com.zalvonex.edfdata.repository.consumption.remote.model

/** Gas consumptions answer of the consumption API: the monthly and the yearly blocks. */
data class RawMonthlyGasConsumptions(
    val monthlyGasEnergies: List<RawGasMonthConsumptions>?,
    val yearlyGasEnergies: List<RawGasYearConsumptions>?
)
