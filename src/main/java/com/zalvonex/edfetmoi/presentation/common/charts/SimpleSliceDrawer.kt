package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle

/**
 * Draws plain slices as arcs: one stroke paint, created on first use and shared by every slice
 * (the chart sets its colour and width before each one).
 */
class SimpleSliceDrawer {
    val paint: Lazy<Paint> = lazy {
        Paint().apply {
            isAntiAlias = true
            style = PaintingStyle.Stroke
        }
    }
}
