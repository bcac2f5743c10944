package com.zalvonex.edfetmoi.domain.data.conso

/**
 * The fields every monthly or yearly energy of the graphs shares: its period (begin and end day,
 * month), standing charge and total cost.
 */
open class MonthlyEnergy(
    val beginDay: String? = null,
    val endDay: String? = null,
    val month: String? = null,
    val standingCharge: Double? = null,
    val totalCost: Double? = null
)
