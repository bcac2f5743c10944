/*
 * Serializable cost and energy doubles, stored as JSON through ElecAutoConsumptionAdapter.
 */
package services.data.edelia.conso

import kotlinx.serialization.Serializable

@Serializable
data class ElecAutoConsumptionContent(
    val cost: Double,
    val energy: Double,
)
