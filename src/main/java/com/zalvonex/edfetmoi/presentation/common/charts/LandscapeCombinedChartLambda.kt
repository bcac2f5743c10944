/*
 * Captures a height, a bar list and a title and renders LandscapeCombinedChart, passing them as
 * height, title, items, not in constructor order.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.runtime.Composable
import com.zalvonex.edfetmoi.data.common.charts.SingleGraphBarData

private class LandscapeCombinedChartLambda(
    val height: Float,
    val items: List<SingleGraphBarData>,
    val title: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LandscapeCombinedChart(height, title, items)
    }
}
