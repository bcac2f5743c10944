/*
 * One serializable cost-by-tariff entry, holding a cost string and a tariff number.
 */
package services.data.edelia.conso

import kotlinx.serialization.Serializable

@Serializable
data class CostByTariffContent(
    val cost: String,
    val tariff: Double,
)
