/*
 * Groups a list of comparisons under one shared set of units.
 */
package domains.conso.entities

data class ConsumptionsComparisonEntity(
    val units: ConsumptionsComparisonUnits,
    val comparisons: List<Comparison>
)
