package com.zalvonex.edfetmoi.presentation.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] between the items of a list, after every item but the last: for a vertical list
 * ([orientation] DividerItemDecoration.VERTICAL, the default) a line of the drawable's intrinsic
 * height across the list's width inside its padding; for a horizontal one a bar of its intrinsic
 * width across the list's height. A null drawable draws nothing.
 */
class CustomDividerItemDecorator(
    @Suppress("unused") private val context: Context,
    private val orientation: Int,
    private val divider: Drawable?
) : RecyclerView.ItemDecoration() {

    constructor(context: Context, divider: Drawable?) : this(context, DividerItemDecoration.VERTICAL, divider)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (index in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(index)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == DividerItemDecoration.HORIZONTAL) {
                val left = child.right + params.rightMargin
                drawable.setBounds(left, parent.paddingTop, left + drawable.intrinsicWidth, parent.height - parent.paddingBottom)
            } else {
                val top = child.bottom + params.bottomMargin
                drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + drawable.intrinsicHeight)
            }
            drawable.draw(canvas)
        }
    }
}
