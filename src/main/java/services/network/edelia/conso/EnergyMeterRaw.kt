/*
 * Holds only a numeric total, with no per-tariff breakdown alongside it.
 */
package services.network.edelia.conso

import kotlinx.serialization.Serializable

@Serializable
data class EnergyMeterRaw (
    val total: Double
)
