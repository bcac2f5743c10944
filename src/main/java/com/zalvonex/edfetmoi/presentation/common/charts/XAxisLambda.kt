/*
 * Composable function object that renders XAxis with its captured visibility flag.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.runtime.Composable

private class XAxisLambda(val visible: Boolean) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        XAxis(visible)
    }
}
