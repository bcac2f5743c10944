/*
 * Formats chart value labels for ConsoGraphEuros. The value is shifted down by floatValue, and a
 * negative result gets no label. The text adds the unit, plus " TTC*" for units other than kWh.
 * Outside short-label mode it also adds the entries label at the point's x index.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.euro

import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Implementation of a DefaultValueFormatter, to define the display of data according to the
 * selected unit
 */
class DisplayGraphValueFormatter(val context: ConsoGraphEuros) : DefaultValueFormatter(0) {

    override fun getFormattedValue(
        value: Float,
        entry: Entry,
        dataSetIndex: Int,
        viewPortHandler: ViewPortHandler
    ): String {
        // Each side is truncated before subtracting, so 12.9 with a floatValue of 2.5 gives 12 - 2
        // = 10.
        val state = value.toInt() - context.floatValue.toInt()
        return if (state < 0) {
            ""
        } else if (context.label == "kWh") {
            if (UIHelpers.isShortLabelMode()) {
                state.toString() + " " + context.label
            } else {
                // The entries text is appended with no separator, and x must be a valid index into
                // entries or this throws.
                state.toString() + " " + context.label + "" + context.entries[entry.getX().toInt()]
            }
        } else {
            if (UIHelpers.isShortLabelMode()) {
                state.toString() + " " + context.label + " TTC*"
            } else {
                state.toString() + " " + context.label + " TTC*" + context.entries[entry.getX().toInt()]
            }
        }
    }
}
