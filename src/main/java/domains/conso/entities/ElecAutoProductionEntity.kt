/*
 * Bundles one period's consumption, self-consumption and whole-number production; only stepUnit is
 * mutable, so it may be set later.
 */
package domains.conso.entities

import kotlinx.datetime.LocalDateTime

data class ElecAutoProductionEntity(
  val accordContractId: String? = null,
  var stepUnit: ConsumptionStepUnit? = null,
  val beginDay: LocalDateTime?,
  val endDay: LocalDateTime?,
  val consumption: ElecConsumptionsEntity,
  val autoConsumption: ElecAutoConsumptionEntity,
  val production: Long
)
