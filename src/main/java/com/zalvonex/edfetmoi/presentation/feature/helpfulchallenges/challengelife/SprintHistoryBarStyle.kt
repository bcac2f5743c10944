package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Draws a rounded rectangle outline with the given stroke; the corner radius is a dp value converted to pixels.
 */
internal class SprintHistoryBarStyle(
    private val color: Color,
    private val stroke: Stroke
) : (DrawScope) -> Unit {
    /**
     * toPx needs the draw scope's density, which is why the conversion runs inside
     * with(drawScope). A radius of N dp at density 2.5 becomes 2.5·N px.
     */
    override operator fun invoke(drawScope: DrawScope) {
        val cornerRadius = with(drawScope) {
            val radiusPx = Constants.spacing2.dp.toPx()
            CornerRadius(radiusPx, radiusPx)
        }
        // With no topLeft or size given, the outline spans the whole draw area.
        drawScope.drawRoundRect(
            color = color,
            cornerRadius = cornerRadius,
            style = stroke
        )
    }
}
