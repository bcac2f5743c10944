/*
 * Holds a total plus per-tariff-heading totals; that map may be null.
 */
package services.network.edelia.conso

import kotlinx.serialization.Serializable

@Serializable
data class EnergyMeterConsumptionsRaw (
    val total: Double,
    val byTariffHeading: HashMap<String, Double>?
)
