/*
 * Draws a divider under each visible RecyclerView row except the last. The first divider spans the
 * list's padded width, and the rest are inset by 16dp on both sides.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.usercontractlist

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class UserTradeAgreementListDecoration(context: Context, val divider: Drawable) : DividerItemDecoration(context,
    VERTICAL) {
    private val DP = 16.0f
    /**
     * 16dp converted to pixels for the current screen, for example 48px at a density of 3.
     */
    private val horizontalPadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, DP,
        context.resources.displayMetrics
    ).toInt()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Counts only attached views, so first and last here mean rows on screen, not adapter
        // positions. With zero or one child, nothing is drawn.
        val childCount = parent.childCount
        // No divider is drawn after the last child
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // Set separator bars
            val initialLeft = parent.paddingLeft
            var left = initialLeft
            var right = parent.width - parent.paddingRight
            // Every divider but the first is inset on both sides
            if (i != 0) {
                left = initialLeft + horizontalPadding
                // For an unpadded list 1080px wide at density 3, inset dividers run from x=48 to
                // x=1032.
                right -= horizontalPadding
            }
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }

}
