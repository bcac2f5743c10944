/*
 * Captures bars, width and title and renders GraphForMobile with them; the call passes them as
 * width, title, items, not in constructor order.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.runtime.Composable
import com.zalvonex.edfetmoi.data.common.charts.SingleGraphBarData

private class GraphForMobileLambda(
    val items: List<SingleGraphBarData>,
    val width: Float,
    val title: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        GraphForMobile(width, title, items)
    }
}
