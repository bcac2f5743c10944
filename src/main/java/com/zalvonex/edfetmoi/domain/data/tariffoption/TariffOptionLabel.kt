package com.zalvonex.edfetmoi.domain.data.tariffoption

/**
 * The text shown for a slot, and where.
 */
data class TariffOptionLabel(
    val text: String,
    val position: LabelPosition
)
