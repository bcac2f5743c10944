package com.zalvonex.edfetmoi.domain.data.tariffoption

/**
 * Where a slot's label sits: above the bar, below it, or inside the slot.
 */
enum class LabelPosition {
    TOP,
    BOTTOM,
    INSIDE
}
