/*
 * Difference rate split into a Cost part and an EnergyMeter part.
 */
package domains.conso.entities

data class DifferenceRate(
    val cost: Cost,
    val energyMeter: EnergyMeter
)
