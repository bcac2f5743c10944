package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.runtime.Composable

/**
 * Fixes items and width for GraphForLandscape behind a no-argument composable.
 */
private class GraphForLandscapeLambda(
    val items: List<Any>,
    val width: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        GraphForLandscape(items, width)
    }
}
