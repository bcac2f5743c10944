package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.ui.graphics.Color

/**
 * The slices a [DonutChart] draws, in order, clockwise from 12 o'clock.
 */
data class PieChartData(
    val slices: List<Slice>
) {
    /**
     * One slice: [value] is its share (the chart divides by the sum of all values), [label] is
     * written next to it. An off-peak ([isHc]) slice is drawn striped with [stripes] over [color].
     */
    data class Slice(
        val value: Float,
        val color: Color,
        val isHc: Boolean = false,
        val label: String = "",
        val stripes: Color = color
    ) {
        /** Striped slices are the off-peak ones. */
        val useGradient: Boolean
            get() = isHc

        /** The stripe colour of a striped slice. */
        val gradientColor: Color
            get() = stripes
    }
}
