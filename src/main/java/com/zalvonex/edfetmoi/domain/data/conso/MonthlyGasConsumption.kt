package com.zalvonex.edfetmoi.domain.data.conso

/**
 * The gas of one month for the euro graph: its cost and energy.
 */
class MonthlyGasConsumption(
    val consumptionCost: Double? = null,
    val energy: Double? = null
)
