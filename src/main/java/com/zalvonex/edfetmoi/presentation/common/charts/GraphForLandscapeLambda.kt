/*
 * Composable function object that captures a bar list and a width, then renders GraphForLandscape
 * with exactly those two values each time it is invoked.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.runtime.Composable
import com.zalvonex.edfetmoi.data.common.charts.SingleGraphBarData

private class GraphForLandscapeLambda(
    val items: List<SingleGraphBarData>,
    val width: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        GraphForLandscape(items, width)
    }
}
