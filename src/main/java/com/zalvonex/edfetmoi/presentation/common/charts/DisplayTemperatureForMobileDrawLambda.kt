package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import unnamed.DrawScopeHelpersKt

/**
 * Holds no state, so one shared instance serves every draw pass.
 */
private object DisplayTemperatureForMobileDrawLambda : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        DrawScopeHelpersKt.drawCircleDefaults(scope, Color.DarkGray, 35.0f, 0L, 124)
    }
}
