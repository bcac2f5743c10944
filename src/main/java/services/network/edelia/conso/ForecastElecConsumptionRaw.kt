/*
 * Holds forecast energy and cost as numbers; decoding requires both fields.
 */
package services.network.edelia.conso

import kotlinx.serialization.Serializable

@Serializable
data class ForecastElecConsumptionRaw (
    val energy: Double,
    val cost: Double
)
