/*
 * One period with its Cost, EnergyMeter and a list of error flag strings.
 */
package domains.conso.entities

data class ConsumptionsPeriod(
    val period: Period,
    val cost: Cost,
    val energyMeter: EnergyMeter,
    val errorFlags: List<String>
)
