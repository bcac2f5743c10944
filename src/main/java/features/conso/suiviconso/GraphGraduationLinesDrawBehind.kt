/*
 * Draws three full-width horizontal lines over the draw area: two thin graduation lines at the top
 * edge and at the vertical midpoint, and a thicker axis line along the bottom edge.
 */
package features.conso.suiviconso

private object GraphGraduationLinesDrawBehind : androidx.compose.ui.graphics.drawscope.DrawScope.() -> kotlin.Unit {
    override fun invoke(drawScope: androidx.compose.ui.graphics.drawscope.DrawScope) {
        // Read once and reused for both graduation lines, so they always match.
        val graduationColor = services.composeUtils.theme.graduationColor
        unnamed.drawColorRect(
            drawScope = drawScope,
            color = graduationColor,
            startPoint = androidx.compose.ui.geometry.Offset(0F, 0F),
            endPoint = androidx.compose.ui.geometry.Offset(drawScope.size.width, 0F),
            strokeWidth = 1F,
        )
        // The midpoint line sits at half the height, for example y = 100 when the area is 200
        // high.
        unnamed.drawColorRect(
            drawScope = drawScope,
            color = graduationColor,
            startPoint = androidx.compose.ui.geometry.Offset(0F, drawScope.size.height / 2F),
            endPoint = androidx.compose.ui.geometry.Offset(drawScope.size.width, drawScope.size.height / 2F),
            strokeWidth = 1F,
        )
        // Drawn last, in the axis colour with a 2-pixel stroke, so the bottom baseline paints over
        // anything drawn before it.
        unnamed.drawColorRect(
            drawScope = drawScope,
            color = com.zalvonex.edfetmoi.presentation.common.theme.axisColor,
            startPoint = androidx.compose.ui.geometry.Offset(0F, drawScope.size.height),
            endPoint = androidx.compose.ui.geometry.Offset(drawScope.size.width, drawScope.size.height),
            strokeWidth = 2F,
        )
    }
}
