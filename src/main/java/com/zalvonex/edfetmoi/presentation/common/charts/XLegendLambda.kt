/*
 * Renders XLegend with a start value, a label count and the captured mutable label list, in
 * constructor order.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.runtime.Composable

private class XLegendLambda(
    val start: Int,
    val labelCount: Int,
    val labels: MutableList<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        XLegend(start, labelCount, labels)
    }
}
