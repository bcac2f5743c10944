/*
 * Serializable shape of one comparison entry: two periods, a weather impact code and a difference
 * rate, all required.
 */
package services.network.edelia.conso

import kotlinx.serialization.Serializable

@Serializable
internal data class ComparisonRaw(
    val selectedPeriod: ConsumptionsPeriodRaw,
    val referencePeriod: ConsumptionsPeriodRaw,
    val weatherImpactMessageCode: String,
    val differenceRate: DifferenceRateRaw,
)
