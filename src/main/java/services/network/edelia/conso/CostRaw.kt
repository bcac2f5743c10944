/*
 * Serializable holder for one total cost, stored as a Double.
 */
package services.network.edelia.conso

import kotlinx.serialization.Serializable

@Serializable
data class CostRaw(
    val total: Double
)
