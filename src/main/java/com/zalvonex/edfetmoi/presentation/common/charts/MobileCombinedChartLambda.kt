/*
 * Captures a height, a bar list and a title and renders MobileCombinedChart, passing them as
 * height, title, items.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.runtime.Composable
import com.zalvonex.edfetmoi.data.common.charts.SingleGraphBarData

private class MobileCombinedChartLambda(
    val height: Float,
    val items: List<SingleGraphBarData>,
    val title: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MobileCombinedChart(height, title, items)
    }
}
