/*
 * Serializable pairing of an energy label with its tariff value, plus a constant for the base
 * label.
 */
package domains.conso.entities

import kotlinx.serialization.Serializable

@Serializable
data class EnergiesByTariffEntity(
    val energy: String,
    val tariff: Double
) {
    companion object {
        const val ENERGY_BASE = "BASE"
    }
}
