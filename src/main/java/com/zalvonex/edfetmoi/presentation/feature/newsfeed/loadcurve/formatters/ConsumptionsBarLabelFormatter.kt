package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.formatters

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetConsumptionFormattedValueUseCase
import javax.inject.Inject

/**
 * Labels above the load curve's bars: the consumption with the unit symbol of the current mode,
 * which the screen sets.
 */
class ConsumptionsBarLabelFormatter : ValueFormatter() {

    @Inject
    lateinit var getConsumptionFormattedValueUseCase: GetConsumptionFormattedValueUseCase

    var symbol: String = ""

    override fun getBarLabel(barEntry: BarEntry?): String =
        barEntry?.let { getFormattedValue(it.y) } ?: ""

    override fun getFormattedValue(value: Float): String =
        getConsumptionFormattedValueUseCase(value, symbol)
}
