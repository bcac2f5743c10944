package com.zalvonex.edfetmoi.presentation.feature.conso.euro

/**
 * The close action of the euro graph's projection marker (ConsoGraphEuroUtils.createGraphData
 * calls it when the marker's cross is tapped): the marker is taken off the chart.
 */
class ConsoGraphEurosDataSetFormatter(private val fragment: ConsoGraphEuros) : () -> Unit {

    override fun invoke() {
        fragment.barChart?.marker = null
    }
}
