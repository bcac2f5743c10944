/*
 * Draws a dashed vertical line down the horizontal centre of the content area, running past its
 * bottom edge, and writes the year label beside it. Sizes and offsets come from
 * SuiviConsoGraphConstants and are converted to pixels through the draw scope's density. The
 * colours come from the theme.
 */
package features.conso.suiviconso

import android.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import services.composeUtils.theme.YearLabelColor
import services.composeUtils.theme.YearSeparatorColor

internal class VerticalYearSeparatorDrawBehind(val yearLabel: String) : (ContentDrawScope) ->
        Unit {
    override fun invoke(canvasDrawScope: ContentDrawScope) {
      val colorLine = YearSeparatorColor
      val lineWidth = SuiviConsoGraphConstants.YearSeparatorStrokeWidth
      val textStyle = SuiviConsoGraphConstants.LabelFontSize
      val strokeShape = SuiviConsoGraphConstants.YearSeparatorBottomOffset
      val labelFontOffsetY =  SuiviConsoGraphConstants.YearLabelOffsetY
      val labelFontOffsetX = SuiviConsoGraphConstants.YearLabelOffsetX
      // Both the line and the label are anchored on this centre x.
      val middleX = canvasDrawScope.size.width * 0.5f
      val strokeSize = with(canvasDrawScope) { strokeShape.toPx() }
      // Extra line length, rounded down to a multiple of 20px plus 10px
      val offsetY = 20f * (strokeSize/20f).toInt() + 10f
      // With a 35px bottom offset, offsetY is 20 × 1 + 10 = 30px, so the line ends 30px plus one
      // label text size below the content.
      val path = Path().apply {
            moveTo(middleX, 0f)
            lineTo(middleX, canvasDrawScope.size.height + with(canvasDrawScope) { textStyle.toPx() } + offsetY)
        }
        // The dashes are 10px on and 10px off, with a phase of 10.
        canvasDrawScope.drawPath(
            path = path,
            color = colorLine,
            style = Stroke(
                width = with(canvasDrawScope) { lineWidth.toPx() },
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 10f)
            )
        )
        // The text is right-aligned, so it ends at the centre plus YearLabelOffsetX. Its baseline
        // sits YearLabelOffsetY plus 10px below the bottom edge.
        canvasDrawScope.drawContext.canvas.nativeCanvas.drawText(
            yearLabel,
            middleX  + with(canvasDrawScope) { labelFontOffsetX.toPx() },
            canvasDrawScope.size.height + with(canvasDrawScope) { labelFontOffsetY.toPx() } + 10f,
            Paint().apply {
                color = YearLabelColor.toArgb()
                textSize = with(canvasDrawScope) { textStyle.toPx() }
                textAlign = Paint.Align.RIGHT
            }
        )
    }
}
