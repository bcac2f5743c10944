/*
 * Holds one period's electricity consumption and flags when its cost or energy figures should be
 * treated as unavailable.
 */
package domains.conso.entities

import kotlinx.datetime.LocalDateTime

data class ElecConsumptionsEntity(
  var stepUnit: ConsumptionStepUnit? = null,
  val beginDay: LocalDateTime?,
  val endDay: LocalDateTime?,
  val standingCharge: Long?,
  var totalCost: Double?,
  val energy: Double,
  val energiesByTariffHeading: List<EnergiesByTariffEntity>?,
  val costByTariffHeading: List<CostByTariffEntity>?,
  val estimatedTotalCost: Long? = null,
  val estimatedEnergy: Long? = null,
  val accordContractId: String? = null,
  val errorFlags: List<String>?,
  val status: String,
  val nature: String,
  val quality: Double
) {
  /**
   * Evaluated once at construction; a null errorFlags list counts as not aberrant.
   */
  private var isDataAberrantOrEmpty =
    errorFlags?.contains("ABERRANT_CONSUMPTION") == true || status == "EMPTY"

  /**
   * Also true when energy is non-zero but totalCost is exactly 0.0, e.g. energy 3.5.
   */
  val isCostDataUnavailable: Boolean
    get() = isDataAberrantOrEmpty || totalCost == 0.0 && energy != 0.0

  val isEnergyDataUnavailable: Boolean
    get() = isDataAberrantOrEmpty
}
