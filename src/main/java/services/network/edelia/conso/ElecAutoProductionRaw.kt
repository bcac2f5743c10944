/*
 * Serializable record of a period, a step string, units and a list of energy entries.
 */
package services.network.edelia.conso

import kotlinx.serialization.Serializable

@Serializable
data class ElecAutoProductionRaw(
    val period: ElecPeriodConsumptionsRaw,
    val step: String,
    val units: ElecUnitsRaw,
    val energies: List<ElecEnergyRaw>
)
