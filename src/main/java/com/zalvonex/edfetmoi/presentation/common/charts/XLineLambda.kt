/*
 * Composable function object that renders XLine with its captured width.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.runtime.Composable

private class XLineLambda(val width: Float) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        XLine(width)
    }
}
