/*
 * Wraps a BarValue call as a composable function object, passing its six captured constructor
 * values through unchanged, in declared order, on every invoke.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

private class BarValueLambda(
    val label: String,
    val index: Int,
    val barX: Float,
    val barY: Dp,
    val subtitle: String,
    val selected: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BarValue(label, index, barX, barY, subtitle, selected)
    }
}
