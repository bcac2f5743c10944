/*
 * Cost and energy as Doubles; cost can be reassigned, energy cannot.
 */
package domains.conso.entities

data class ElecAutoConsumptionEntity(
        var cost    : Double,
        val energy  : Double
)
