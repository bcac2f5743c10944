package com.zalvonex.edfetmoi.domain.data.conso

/**
 * One month of the gas euro graph. Dates are "yyyy/MM/dd"; dateGraph is the month's short name;
 * monthCycle and year come from the month's begin date.
 */
class BcGasMonthlyGasEnergy(val energy: Double? = null) {
    var beginDate: String? = null
    var endDate: String? = null
    var dateGraph: String? = null
    var totalCostExcludingTaxes: Double? = null
    var totalCost: Double? = null
    var monthlyGasConsumption: MonthlyGasConsumption? = null
    var monthCycle: Int? = null
    @JvmField var year: Int? = null

    /** The month's full name (the graphs' month label); set with dateGraph from the begin date. */
    @JvmField var monthLabel: String? = null

    // The names the euro and kWh graphs read these fields by.
    val startDate: String?
        get() = beginDate

    val month: Int?
        get() = monthCycle

    // The month's number and period, as the euro graph's bar popup reads them.
    val monthNumber: Int?
        get() = monthCycle

    val periodStart: String?
        get() = beginDate

    val periodEnd: String?
        get() = endDate

    val consumption
        get() = monthlyGasConsumption

    val monthlyConsumption
        get() = monthlyGasConsumption

    /** The month's consumption detail, when the month has one (the euro graph's rating trigger). */
    val details
        get() = monthlyConsumption

    /** The month's label, which the euro graph's popup matches the tapped bar's label against. */
    val date: String?
        get() = monthLabel

    /** The month's subscription (standing charge), which the graphs show as their first board. */
    val subscription: Double?
        get() = totalCostExcludingTaxes

    val tariffOption: Double?
        get() = subscription
}
