/*
 * Holds one consumption detail, and every field defaults to empty or zero.
 */
package com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails

data class ConsumptionDetailEntity(
    val date: String = "",
    val cost: Int = 0,
    val legend: List<ConsumptionDetailLegendEntity> = emptyList()
)
