/*
 * Serializable holder for a list of electricity consumption detail records.
 */
package services.network.edelia.conso

import kotlinx.serialization.Serializable

@Serializable
data class ElecConsumptionsRaw(
    val consumptions: List<ElecConsumptionDetailRaw>,
)
