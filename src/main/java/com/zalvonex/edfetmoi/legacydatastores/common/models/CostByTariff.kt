/*
 * Serializable record pairing a cost, kept as a string, with a numeric tariff.
 */
package com.zalvonex.edfetmoi.legacydatastores.common.models

import kotlinx.serialization.Serializable

@Serializable
data class CostByTariff(
    val identifier: String,
    val cost: String,
    val tariff: Long
)
