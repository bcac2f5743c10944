/*
 * Builds the text drawn above each chart bar. When labels are enabled and the bar value is zero or
 * more, the value becomes a whole number and is placed into the euro or kWh string resource for
 * the selected unit; otherwise the label is empty. Both lateinit properties are read on that path,
 * so they must be assigned before such a label is drawn, or the read throws.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.formatters

import android.content.res.Resources
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.usecase.consumption.GetConsumptionEvolutionFormattedValueUseCase
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.model.UnityFilterType
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter

class ConsumptionsEvolutionBarLabelFormatter() : ValueFormatter() {

    // value displayed is rounded without decimal despite its name
    override fun getBarLabel(barEntry: BarEntry?): String {
        return if (showBarLabels && barEntry != null && barEntry.y >= 0) {
            // toInt truncates toward zero, so a bar of 12.9 is shown as "12".
            val value = getConsumptionEvolutionFormattedValueUseCase.run { barEntry.y.toInt().toString() }
            if (unityFilterType == UnityFilterType.EURO) {
                resources.getString(R.string.load_curve_consumption_euros_value_android, value)
            } else {
                resources.getString(R.string.load_curve_consumption_kwh_value_android, value)
            }
        } else {
            ""
        }
    }

    lateinit var resources: Resources
    lateinit var getConsumptionEvolutionFormattedValueUseCase : GetConsumptionEvolutionFormattedValueUseCase
    /**
     * Defaults to euros; any other unit selects the kWh string.
     */
    var unityFilterType = UnityFilterType.EURO
    /**
     * Off by default, so bars carry no labels until a caller turns this on.
     */
    var showBarLabels = false
}
