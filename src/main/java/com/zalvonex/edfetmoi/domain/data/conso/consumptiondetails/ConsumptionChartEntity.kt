/*
 * Bundles chart values, labels, colours and the date-change direction for one consumption chart.
 */
package com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails

data class ConsumptionChartEntity(
    val consumptions: List<*>,
    val labels: List<*>,
    val colors: ConsumptionChartColors,
    val direction: ConsumptionDetailsChangeDateDirection,
)
