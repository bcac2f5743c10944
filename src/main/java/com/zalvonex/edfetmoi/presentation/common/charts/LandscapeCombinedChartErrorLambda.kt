/*
 * Composable function object with no arguments that only renders LandscapeCombinedChartError when
 * invoked.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.runtime.Composable

private class LandscapeCombinedChartErrorLambda() : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LandscapeCombinedChartError()
    }
}
