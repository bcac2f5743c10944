/*
 * Builds a drawable that fills its bounds with a flat colour and draws thin 45-degree lines across
 * it. The extension function passes in the screen density, so line spacing and thickness scale in
 * dp. One stroke paint draws every line.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * A background striped with diagonal lines of [linesColor] over [backgroundColor], as off-peak
 * slots and legends are drawn.
 */
fun Context.hatchedTexture(@ColorInt backgroundColor: Int, @ColorInt linesColor: Int): Drawable =
    HatchedDrawable(backgroundColor, linesColor, resources.displayMetrics.density)

private class HatchedDrawable(
    @ColorInt private val backgroundColor: Int,
    @ColorInt linesColor: Int,
    density: Float
) : Drawable() {

    // 6 dp between neighbouring lines, so 12 px at density 2.
    private val gap = 6f * density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = linesColor
        strokeWidth = 2f * density
        style = Paint.Style.STROKE
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        canvas.save()
        // Lines start left of the bounds, so without this clip they would draw over nearby
        // content.
        canvas.clipRect(b)
        canvas.drawColor(backgroundColor)
        // Lines at 45 degrees, from below the left edge to past the right one.
        var x = b.left - b.height().toFloat()
        // Bounds 100 px wide and 40 high with a 12 px gap put x at -40, -28, … 92, which makes
        // twelve lines.
        while (x < b.right) {
            canvas.drawLine(x, b.bottom.toFloat(), x + b.height(), b.top.toFloat(), linePaint)
            x += gap
        }
        canvas.restore()
    }

    // Alpha and the colour filter reach only the lines; the background colour is drawn as given.
    override fun setAlpha(alpha: Int) {
        linePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        linePaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
