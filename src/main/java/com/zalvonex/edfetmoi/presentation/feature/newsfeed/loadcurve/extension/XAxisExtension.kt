/*
 * Styles a chart's X axis: labels drawn at the bottom in 12-unit text with the given colour and
 * typeface, and no axis or grid lines.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.extension

import android.graphics.Typeface
import com.github.mikephil.charting.components.XAxis

fun XAxis.styleXAxis(color : Int, typeface: Typeface?, min : Float, max : Float, xOffset : Float, yOffset : Float) {
    this.setDrawAxisLine(false)
    this.setDrawGridLines(false)
    this.setDrawLabels(true)
    this.position = XAxis.XAxisPosition.BOTTOM
    this.textSize = 12f
    this.textColor = color
    this.typeface = typeface
    this.axisMinimum = min
    this.axisMaximum = max
    this.yOffset = yOffset
    this.xOffset = xOffset
    // A granularity of 1 keeps labels at least one unit apart, so fractional x positions between
    // min and max get no label of their own.
    this.granularity = 1f
}
