package com.zalvonex.edfetmoi.domain.data.conso

/**
 * The gas of one month for the euro graph: its cost and energy.
 */
class MonthlyGasConsumption(
    val consumptionCost: Double? = null,
    val energy: Double? = null
) {

    /** The month's gas energy, as the kWh graph's popup reads it. */
    val value: Double?
        get() = energy

    /** The month's gas cost, as the euro graph's popup reads it. */
    val amount: Double?
        get() = consumptionCost
}
