package com.zalvonex.edfetmoi.domain.data.tariffoption

/**
 * One part of the repartition donut: [delta] the share in percent of the tariff heading [cle],
 * drawn in [color].
 */
data class TariffOptionRepartitionPart(
    val delta: Int,
    val cle: String,
    val color: String
)
