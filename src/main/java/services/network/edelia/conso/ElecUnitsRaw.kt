/*
 * Holds cost and energy meter values, both kept as undecoded strings.
 */
package services.network.edelia.conso

import kotlinx.serialization.Serializable

@Serializable
data class ElecUnitsRaw(
    val cost: String,
    val energyMeter: String
)
