/*
 * Serializable pairing of meter consumption data with a CostCAPRaw cost value.
 */
package services.network.edelia.conso

import kotlinx.serialization.Serializable

@Serializable
data class ElecCAPAutoConsumptionRaw(
    val energyMeter: EnergyMeterConsumptionsRaw,
    val cost: CostCAPRaw
)
