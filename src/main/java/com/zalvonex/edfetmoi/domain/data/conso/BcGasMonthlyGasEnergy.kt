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
}
