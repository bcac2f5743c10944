/*
 * Pairs a forecast energy amount with its cost, both as doubles.
 */
package domains.conso.entities

data class ElecForecastConsumptionsEntity(
  val energy: Double,
  val cost: Double
)
