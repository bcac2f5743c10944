/*
 * Styles a chart's Y axis: labels outside the chart, with no axis or zero line, and a fixed
 * minimum of 0.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.extension

import android.graphics.Typeface
import com.github.mikephil.charting.components.YAxis

fun YAxis.styleYAxis(color : Int?, typeface: Typeface?, gridColor: Int?) {
    this.setDrawAxisLine(false)
    this.setDrawZeroLine(false)
    this.setCenterAxisLabels(true)
    this.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
    // Forces exactly 5 evenly spaced labels; with the 0 minimum and centred labels, the steps come
    // from the data's maximum.
    this.setLabelCount(5, true)
    this.textSize = 12f
    color?.let {
        this.textColor = color
    }
    this.typeface = typeface
    gridColor?.let {
        this.gridColor = it
    }
    this.gridLineWidth = 0.7f
    this.axisMinimum = 0f
    this.xOffset = 19f
}
