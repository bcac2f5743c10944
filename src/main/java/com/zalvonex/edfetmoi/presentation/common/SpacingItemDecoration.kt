package com.zalvonex.edfetmoi.presentation.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spacing] pixels between the items of a list, along its [orientation]: after every item
 * but the last, so the list has no spacing at its ends.
 */
class SpacingItemDecoration(
    private val orientation: Orientation,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    enum class Orientation { HORIZONTAL, VERTICAL }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val lastPosition = state.itemCount - 1
        if (position == RecyclerView.NO_POSITION || position >= lastPosition) {
            outRect.setEmpty()
            return
        }
        when (orientation) {
            Orientation.HORIZONTAL -> outRect.set(0, 0, spacing, 0)
            Orientation.VERTICAL -> outRect.set(0, 0, 0, spacing)
        }
    }
}
