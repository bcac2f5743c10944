/*
 * Pairs monthly and yearly electricity consumption lists, with untyped star-projected elements.
 */
package com.zalvonex.edfetmoi.domain.data.conso.consumption

data class GlobalConsumptionEntity(
    val monthlyElecConsumptions: List<*>,
    val yearlyElecConsumptions: List<*>,
)
