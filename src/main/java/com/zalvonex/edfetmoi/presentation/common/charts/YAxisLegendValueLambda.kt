/*
 * Composable function object forwarding a height, a label and a value, in constructor order, to
 * YAxisLegendValue.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.runtime.Composable

private class YAxisLegendValueLambda(
    val height: Float,
    val label: String,
    val value: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        YAxisLegendValue(height, label, value)
    }
}
