/*
 * Serializable record grouping a period with its consumption, auto-consumption and total objects,
 * a production amount and an integer auto-consumption percentage.
 */
package services.network.edelia.conso

import kotlinx.serialization.Serializable

@Serializable
data class ElecEnergyRaw(
    val period: ElecPeriodConsumptionsRaw,
    val consumption: ElecCAPConsumptionRaw,
    val autoConsumption: ElecCAPAutoConsumptionRaw,
    val production: Double,
    val total: ElecCAPTotalRaw,
    val autoConsumptionPercent: Int,
)
