package com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails

/**
 * One bar of the consumption chart: its value (negative for a placeholder bar with no data).
 */
data class ConsumptionEntity(val value: Float)
