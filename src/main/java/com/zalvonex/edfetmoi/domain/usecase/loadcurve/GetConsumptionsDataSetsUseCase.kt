package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.LoadCurveConsumption
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.enums.LoadCurveMode
import org.joda.time.LocalDateTime
import java.util.SortedMap

/**
 * The bar chart data of a day's load curve: one bar per time slot in time order (x is the slot's
 * index), its height the slot's cost in euros or its energy in kWh, following the mode, and its
 * colour the colour of the slot's tariff heading. A slot without consumption has a zero bar.
 */
open class GetConsumptionsDataSetsUseCase {

    lateinit var getLoadCurveBarChartColorUseCase: GetLoadCurveBarChartColorUseCase

    open fun execute(
        loadCurve: SortedMap<LocalDateTime, LoadCurveConsumption?>,
        loadCurveMode: LoadCurveMode
    ): BarDataSet {
        val consumptions = loadCurve.values.toList()
        val entries = consumptions.mapIndexed { index, consumption ->
            val value = when (loadCurveMode) {
                LoadCurveMode.EUROS -> consumption?.cost
                LoadCurveMode.KWH -> consumption?.energy
            } ?: 0.0
            BarEntry(index.toFloat(), value.toFloat(), consumption)
        }
        return BarDataSet(entries, loadCurveMode.name).apply {
            setColors(consumptions.map { getLoadCurveBarChartColorUseCase.getColor(it?.tariffHeading.orEmpty()) })
            setDrawValues(false)
        }
    }
}
