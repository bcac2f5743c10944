/*
 * Turns a chart axis position into text by using it as an index into the caller-filled labels
 * list; positions outside the list give an empty label.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.formatters

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class ConsumptionDateAxisLabelValueFormatter() : ValueFormatter() {

    val labels = ArrayList<String>()

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // toInt truncates toward zero, so 2.7 picks labels[2] and -0.5 picks labels[0].
        val index = value.toInt()
        return if (index >= 0 && labels.size > index) labels[index] else ""
    }
}
