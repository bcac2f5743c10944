/*
 * Top-level raw response holding nullable monthly and yearly period lists; the mapper reads only
 * the monthly list.
 */
package com.zalvonex.edfdata.repository.monthlyconsumptions.model

data class RawMonthlyGasConsumptions(
    val monthlyGasEnergies: List<RawGasConsumptions>?,
    val yearlyGasEnergies: List<RawYearlyGasConsumptions>?
)
