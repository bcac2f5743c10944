package com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails

import androidx.annotation.ColorRes

/**
 * The colour resources of the consumption chart's bars: the plain bar and the highlighted one.
 */
data class ConsumptionChartColors(
    @ColorRes val barColor: Int,
    @ColorRes val highlightColor: Int,
)
