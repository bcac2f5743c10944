package com.zalvonex.edfetmoi.presentation.common.charts

/**
 * How many lines a slice label is split over when it does not fit at full size.
 */
enum class DonutChartLabelType {
    ONE_LINE,
    TWO_LINE,
    THREE_LINE
}
