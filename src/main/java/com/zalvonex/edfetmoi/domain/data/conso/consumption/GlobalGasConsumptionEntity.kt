/*
 * Pairs monthly and yearly gas consumption lists, with untyped star-projected elements.
 */
package com.zalvonex.edfetmoi.domain.data.conso.consumption

data class GlobalGasConsumptionEntity(
    val monthlyGasConsumptions: List<*>,
    val yearlyGasConsumptions: List<*>,
)
