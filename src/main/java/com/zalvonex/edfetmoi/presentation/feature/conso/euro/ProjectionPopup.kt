/*
 * Chart marker that, when topOffset is set, draws at the usual marker offset but never higher than
 * topOffset dp from the canvas top; otherwise MarkerView's default drawing applies.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.euro

import android.graphics.Canvas
import android.util.TypedValue
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.github.mikephil.charting.components.MarkerView
import kotlin.math.max

/**
 * Object graph popup
 *
 */
class ProjectionPopup(
    context: EDFFragmentActivityPrivate,
    val topOffset: Float?
) : MarkerView(context, R.layout.evol_conso_graph_popup) {
    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val topOffset = topOffset

        if (topOffset != null) {
            val offset = getOffsetForDrawingAtPoint(posX, posY)
            val saveId = canvas.save()

            val topOffsetPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                topOffset,
                resources.displayMetrics
            )

            // Clamps y in pixels: with a topOffset of 10 dp at density 2, a marker aimed at y 5 px
            // is drawn at 20 px.
            canvas.translate(posX + offset.x, max(posY + offset.y, topOffsetPixels))
            draw(canvas)
            canvas.restoreToCount(saveId)
        } else {
            super.draw(canvas, posX, posY)
        }
    }
}
