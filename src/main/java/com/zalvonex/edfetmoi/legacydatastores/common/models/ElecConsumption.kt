/*
 * Serializable electricity consumption record: an integer energy total plus parallel per-tariff
 * energy and cost lists.
 */
package com.zalvonex.edfetmoi.legacydatastores.common.models

import kotlinx.serialization.Serializable

@Serializable
data class ElecConsumption(
    val identifier: String,
    val energy: Int,
    val energiesByTariffHeading: List<EnergiesByTariff>,
    val costByTariffHeading: List<CostByTariff>,
)
