/*
 * Composable function object forwarding a label, a selection flag and a subtitle, in that order,
 * to TopLegendItem.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.runtime.Composable

private class TopLegendItemLambda(
    val label: String,
    val selected: Boolean,
    val subtitle: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TopLegendItem(label, selected, subtitle)
    }
}
