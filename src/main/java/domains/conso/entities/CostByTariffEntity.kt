/*
 * Serializable cost string paired with a Double tariff; COST_BASE holds the base cost value.
 */
package domains.conso.entities

import kotlinx.serialization.Serializable

@Serializable
data class CostByTariffEntity (
    val cost          : String,
    val tariff        : Double,
) {
    companion object {
        const val COST_BASE = "BASE"
    }
}
