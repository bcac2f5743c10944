/*
 * Holds unit strings, one for energy meter values and one for costs.
 */
package domains.conso.entities

data class ConsumptionsComparisonUnits(
    val energyMeter: String,
    val cost: String
)
