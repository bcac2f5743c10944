/*
 * Renders XLegendForLandscape with the captured mutable label list, passed by reference rather
 * than copied.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.runtime.Composable

private class XLegendForLandscapeLambda(val labels: MutableList<String>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        XLegendForLandscape(labels)
    }
}
