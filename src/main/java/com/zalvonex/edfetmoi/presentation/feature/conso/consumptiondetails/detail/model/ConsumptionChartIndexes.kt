/*
 * Holds three chart positions, of which only newIndex may be absent.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.model

data class ConsumptionChartIndexes(
        val guardIndex: Float,
        val indexForAnimation: Float,
        val newIndex: Float?
)
