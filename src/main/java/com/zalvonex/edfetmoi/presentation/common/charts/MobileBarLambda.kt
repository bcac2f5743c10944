/*
 * Composable function object holding eight bar settings, including selection, size, text and
 * visibility, which it forwards to MobileBar in the same order on each invoke.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.runtime.Composable

private class MobileBarLambda(
    val selected: Boolean,
    val width: Float,
    val index: Int,
    val height: Float,
    val label: String,
    val unit: String,
    val subtitle: String,
    val visible: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MobileBar(selected, width, index, height, label, unit, subtitle, visible)
    }
}
