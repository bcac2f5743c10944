package com.zalvonex.edfetmoi.domain.data.tariffoption

/**
 * Which arrows around the repartition's period can be tapped.
 */
data class TariffOptionPeriodCursor(
    val isEnabledLeft: Boolean,
    val isEnabledRight: Boolean
)
