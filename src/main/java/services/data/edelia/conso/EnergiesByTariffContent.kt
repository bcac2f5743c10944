/*
 * Defines one element of the JSON array stored by `EnergiesByTariffAdapter`, and its property
 * names become the JSON keys.
 */
package services.data.edelia.conso

import kotlinx.serialization.Serializable

@Serializable
data class EnergiesByTariffContent(
    val energy: String,
    val tariff: Double
)
