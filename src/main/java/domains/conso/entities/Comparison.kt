/*
 * Pairs selected and reference periods with a difference rate and a weather message code.
 */
package domains.conso.entities

data class Comparison(
    val selectedPeriod: ConsumptionsPeriod,
    val referencePeriod: ConsumptionsPeriod,
    val weatherImpactMessageCode: String,
    val differenceRate: DifferenceRate
)
