/*
 * Draws a white line across the full width of the area's top edge, its thickness being
 * BarSegmentTopLineWidth converted to pixels.
 */
package features.conso.suiviconso

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class BackgroundForBarSegmentStyleLambda() : (DrawScope) -> Unit {
    override fun invoke(canvasDrawScope: DrawScope) {
        val tipSize = with(canvasDrawScope) { SuiviConsoGraphConstants.BarSegmentTopLineWidth.toPx() }
            // The stroke is centred on y = 0, so half of its width lies above the area.
            canvasDrawScope.drawLine(
                color = Color.White,
                start = Offset(x = 0f, y = 0f),
                end = Offset(x = canvasDrawScope.size.width, y = 0f),
                strokeWidth = tipSize,
            )

    }
}
