package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.formatters

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import org.joda.time.LocalDateTime

/**
 * Labels of the load curve's hour axis: the x value is the index of a time slot of the day, shown
 * as that slot's hour ("14h" or "14h30"). The screen sets the slots of the day shown; an index
 * outside them has no label.
 */
class HourAxisLabelValueFormatter : ValueFormatter() {

    var slots: List<LocalDateTime> = emptyList()

    override fun getAxisLabel(value: Float, axis: AxisBase?): String = getFormattedValue(value)

    override fun getFormattedValue(value: Float): String {
        val slot = slots.getOrNull(value.toInt()) ?: return ""
        return if (slot.minuteOfHour == 0) "${slot.hourOfDay}h" else "${slot.hourOfDay}h${slot.toString("mm")}"
    }
}
