package com.zalvonex.edfetmoi.presentation.common.animation

import android.view.View

private const val ROTATION_DURATION_MS = 200L

/**
 * Turns a drop-down arrow: upside down when [expanded], back to its rest position otherwise.
 */
fun rotateArrow(arrow: View, expanded: Boolean) {
    arrow.animate().rotation(if (expanded) 180f else 0f).setDuration(ROTATION_DURATION_MS).start()
}

/** The same turn for the drop-down icon of an expandable row. */
fun rotateDropdown(dropdown: View, expanded: Boolean) = rotateArrow(dropdown, expanded)
