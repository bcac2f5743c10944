/*
 * Serializable pairing of a CostRaw with an EnergyMeterRaw under fixed keys.
 */
package services.network.edelia.conso

import kotlinx.serialization.Serializable

@Serializable
data class DifferenceRateRaw(
    val cost: CostRaw,
    val energyMeter: EnergyMeterRaw
)
