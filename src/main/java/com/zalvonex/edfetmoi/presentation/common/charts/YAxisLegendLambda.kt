/*
 * Composable function object forwarding a numeric value, its label and a visibility flag,
 * unchanged, to YAxisLegend.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.runtime.Composable

private class YAxisLegendLambda(
    val value: Float,
    val label: String,
    val visible: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        YAxisLegend(value, label, visible)
    }
}
