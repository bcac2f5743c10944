package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.formatters

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetConsumptionFormattedValueUseCase

/**
 * Labels of the load curve's left axis: the value as the bars' labels show it (two decimals: a
 * half hour costs cents) and the unit symbol of the current mode (euros or kWh), which the screen
 * sets.
 */
class ConsumptionsLeftAxisLabelFormatter : ValueFormatter() {

    var symbol: String = ""

    override fun getAxisLabel(value: Float, axis: AxisBase?): String = getFormattedValue(value)

    override fun getFormattedValue(value: Float): String =
        GetConsumptionFormattedValueUseCase().execute(value, symbol).trimEnd()
}
