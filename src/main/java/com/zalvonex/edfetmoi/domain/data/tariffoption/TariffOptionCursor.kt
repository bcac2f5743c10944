package com.zalvonex.edfetmoi.domain.data.tariffoption

/**
 * The "now" marker above the day bar: [position] as a fraction (0..1) of the day, [text] its
 * caption.
 */
data class TariffOptionCursor(
    val position: Float,
    val text: String
)
