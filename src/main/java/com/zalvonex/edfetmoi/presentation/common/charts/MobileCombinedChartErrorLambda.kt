/*
 * Composable function object with no arguments that only renders MobileCombinedChartError when
 * invoked.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.runtime.Composable

private class MobileCombinedChartErrorLambda() : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MobileCombinedChartError()
    }
}
