package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Stateless draw callback that paints a dark gray circle of radius 35 pixels, centered by
 * drawCircle's default on the scope's drawing area.
 */
private object DisplayTemperatureForMobileDrawLambda : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawCircle(Color.DarkGray, 35.0f)
    }
}
