package com.zalvonex.edfetmoi.data.common.charts

/**
 * One bar of the combined (load curve) chart: its value in the chart's unit, the bar's colours as
 * hex strings (null falls back to the chart's default colours), whether it is an off-peak bar
 * (selected: drawn as a gradient, first legend entry) and the temperature shown above it, if any.
 */
data class SingleGraphBarData(
    val value: Float,
    val color: String? = null,
    val secondaryColor: String? = null,
    val selected: Boolean = false,
    val temperature: Float? = null,
)
