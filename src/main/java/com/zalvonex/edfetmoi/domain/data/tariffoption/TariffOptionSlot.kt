package com.zalvonex.edfetmoi.domain.data.tariffoption

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12

/**
 * One slot of the day bar: [length] is where it ends, as a fraction (0..1) of the day, [color] a
 * colour string, [pricingType] the tariff heading it is billed at (off-peak slots are striped).
 */
data class TariffOptionSlot(
    val length: Float,
    val color: String,
    val pricingType: Transco12?,
    val label: TariffOptionLabel? = null
)
