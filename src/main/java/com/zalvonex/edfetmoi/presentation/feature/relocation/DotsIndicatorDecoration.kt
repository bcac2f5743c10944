/*
 * Draws a horizontally centred row of dots over a RecyclerView, one per adapter item, and
 * overdraws the dot of the first visible item in the active colour. Each item gets a bottom inset,
 * and the dots are drawn near the bottom of the parent. Positions are recomputed on every draw
 * pass from the adapter count and the parent width, so no layout state is kept between frames.
 */
package com.zalvonex.edfetmoi.presentation.feature.relocation

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DotsIndicatorDecoration(
    private val dotRadius: Int,
    private val dotSpacing: Int,
    private val bottomOffset: Int,
    @ColorInt inactiveColor: Int,
    @ColorInt activeColor: Int
) : RecyclerView.ItemDecoration() {

    /**
     * The two paints differ only in colour: every dot is drawn with the inactive one, then the
     * current dot is drawn again with the active one.
     */
    private val inactivePaint: Paint = Paint()
    private val activePaint: Paint = Paint()

    init {
        // STROKE_WIDTH is in dp and is turned into pixels with the system display density.
        val width = Resources.getSystem().displayMetrics.density * STROKE_WIDTH
        inactivePaint.strokeCap = Paint.Cap.ROUND
        inactivePaint.strokeWidth = width
        inactivePaint.style = Paint.Style.FILL
        inactivePaint.isAntiAlias = true
        inactivePaint.color = inactiveColor

        activePaint.strokeCap = Paint.Cap.ROUND
        activePaint.strokeWidth = width
        activePaint.style = Paint.Style.FILL
        activePaint.isAntiAlias = true
        activePaint.color = activeColor
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item, whatever its position, gets bottomOffset pixels of space below it.
        outRect.bottom = bottomOffset
    }

    /**
     * Runs after the items are drawn, so the dots sit on top of them. Nothing is drawn without an
     * adapter. Only inactive dots appear unless the layout manager is a LinearLayoutManager, which
     * GridLayoutManager extends.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val itemCount = adapter.itemCount

        val marginLeft = parent.width

        // leftSpace = parent.width - dotsWidth - dotSpacing
        var leftSpace = (marginLeft - (((itemCount - 2).coerceAtLeast(0) * dotSpacing) + (dotRadius * 2 * itemCount))) - dotSpacing
        var pageCenterX = leftSpace / 2.0f

        // The dots' vertical centre is at 90% of the parent height.
        val pageCenterY = parent.height - parent.height / 10.0f
        // The step between dot centres is one diameter plus one gap: 16 in the example, giving
        // centres 134, 150 and 166.
        val pageCenterXBonus = dotRadius * 2 + dotSpacing

        pageCenterX += dotRadius
        val firstDotX = pageCenterX

        // Draw all the dots
        for (i in 0 until itemCount) {
            c.drawCircle(pageCenterX, pageCenterY, dotRadius.toFloat(), inactivePaint)
            pageCenterX += pageCenterXBonus
        }

        // Draw the selected dot on top
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager is GridLayoutManager || layoutManager is LinearLayoutManager) {
            // The active dot follows the first visible item, which may be only partly on screen,
            // so during a swipe the left page stays marked.
            val position = layoutManager.findFirstVisibleItemPosition()

            c.drawCircle(firstDotX + pageCenterXBonus * position, pageCenterY, dotRadius.toFloat(), activePaint)
        }
    }

    companion object {
        private const val STROKE_WIDTH = 1
    }
}
