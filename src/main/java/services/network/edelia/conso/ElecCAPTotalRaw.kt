/*
 * Serializable pair of totals, one for energy and one for cost.
 */
package services.network.edelia.conso

import kotlinx.serialization.Serializable

@Serializable
data class ElecCAPTotalRaw(
    val totalEnergy : Double,
    val totalCost : Double
)
