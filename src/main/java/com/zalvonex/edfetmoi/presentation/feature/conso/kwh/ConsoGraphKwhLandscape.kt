/*
 * Draws the consumption in kWh as a bar chart in landscape. onActivityCreated sets the chart's
 * view ids and its "kWh" label before the base's setup runs. When setupBarData is called, it wraps
 * the entries from createBarEntries in an EDFBarData, styles it, puts it on the chart and stores
 * the data's highest bar value in optionalValue. createBarEntries takes the energy from the
 * evolution view model's contract and asks the euro view model for the selected year's entries. If
 * any of these pieces is missing, it returns an empty list.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.kwh

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.mikephil.charting.formatter.ValueFormatter
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarData
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoEcranLandscape
import com.zalvonex.edfetmoi.presentation.feature.conso.consumption.ConsumptionEvolutionActivityViewModel
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.ConsoGraphEuroActivityViewModel
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.ConsoGraphEuroUtils
import timber.log.Timber

/**
 * The consumption chart in kWh, in landscape (ConsumptionEvolutionNavigator.showLandscapeGraph
 * for any unity but EURO): the monthly bars of the selected year, as the portrait kWh graph
 * builds them, each labelled with its value in kWh.
 */
class ConsoGraphKwhLandscape : ConsoEcranLandscape() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_conso_kwh_landscape, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Read by the base's setup, so set before it runs.
        lastId = R.id.chart_kwh_layout
        firstId = R.id.chart_kwh
        // The label also ends each bar's value text in the formatter of setupBarData.
        label = "kWh"
        super.onActivityCreated(savedInstanceState)
    }

    override fun setupBarData() {
        // With no chart, nothing is built and barData keeps its previous value.
        val chart = barChart ?: return
        val data = EDFBarData(requireContext(), createBarEntries())
        barData = data
        prepareChart()
        data.barWidth = 0.99f
        data.setValueTextColor(Color.WHITE)
        data.setDrawValues(true)
        data.setValueFormatter(object : ValueFormatter() {
            // Math.round rounds half up to a whole number. For example, a bar of 1234.6 reads
            // "1235 kWh".
            override fun getFormattedValue(value: Float): String = "${Math.round(value)} $label"
        })
        chart.data = data
        // Keeps the highest bar value of the new data in optionalValue.
        optionalValue = data.yMax
    }

    override fun createBarEntries(): ArrayList<*> {
        // Each missing piece (view model, energy, euro view model, entries) ends in an empty list
        // rather than an error.
        val evolution = evolutionViewModel as? ConsumptionEvolutionActivityViewModel ?: return ArrayList<Any>()
        // A failure while reading the contract's energy is logged and treated like a missing
        // energy.
        val energy: Transco01 = try {
            evolution.contract?.offer?.energy
        } catch (e: Exception) {
            Timber.e("createBarEntries: cannot determine energy of contract")
            null
        } ?: return ArrayList<Any>()
        val euroModel = euroViewModel as? ConsoGraphEuroActivityViewModel ?: return ArrayList<Any>()
        // The entries are for the year held by the evolution view model, for the selected trade
        // agreement's contract.
        val entries = euroModel.getConsumptionEntries(
            mActivity.selectedTradeAgreement?.tradeAgreementEntity,
            energy,
            floatValue,
            evolution.getYear(),
            true,
            12,
            false
        )
        if (entries.isEmpty()) return ArrayList<Any>()
        // The entries are copied into a new ArrayList before the energy-specific data sets are
        // built from them.
        return ConsoGraphEuroUtils.buildDataSets(energy, ArrayList(entries), mActivity)
    }
}
