package com.zalvonex.edfetmoi.domain.data.tariffoption

/**
 * One legend entry under the day bar: a colour swatch and its title (the tariff heading's label).
 */
data class TariffOptionLegend(
    val title: String,
    val color: String
)
