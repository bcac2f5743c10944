/*
 * Describes one stored row of electricity consumption for a period, together with the column
 * adapters that convert its richer fields to text. The Adapter groups the conversions for
 * stepUnit, the two dates, the two tariff lists and errorFlags, each to and from a String column.
 */
package services.data.edelia

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.EnumColumnAdapter

import domains.conso.entities.ConsumptionStepUnit

import kotlinx.datetime.LocalDateTime

import services.data.edelia.conso.CostByTariffAdapter
import services.data.edelia.conso.CostByTariffContent
import services.data.edelia.conso.EnergiesByTariffContent
import services.data.edelia.conso.EnergiesByTariffAdapter
import services.data.edelia.conso.ListOfStringsAdapter
import services.dates.LocalDateTimeAdapter

public data class ElecConsumptionDB(
  public val periodId: String,
  public val stepUnit: ConsumptionStepUnit?,
  public val beginDay: LocalDateTime?,
  public val endDay: LocalDateTime?,
  public val standingCharge: Long?,
  public val totalCost: Double?,
  public val energy: Double,
  public val energiesByTariffHeading: List<EnergiesByTariffContent>?,
  public val costByTariffHeading: List<CostByTariffContent>?,
  public val estimatedTotalCost: Long?,
  public val estimatedEnergy: Long?,
  public val accordContractId: String?,
  public val errorFlags: List<String>?,
  public val status: String,
  public val nature: String,
  public val quality: Double,
) {

  /**
   * Accepts concrete adapter classes but exposes each one only as a ColumnAdapter with String
   * storage, so callers depend on nothing but encode and decode.
   */
  public class Adapter(
    stepUnitAdapter: EnumColumnAdapter<ConsumptionStepUnit>,
    beginDayAdapter: LocalDateTimeAdapter,
    endDayAdapter: LocalDateTimeAdapter,
    energiesByTariffAdapter: EnergiesByTariffAdapter,
    costByTariffAdapter: CostByTariffAdapter,
   errorFlagsAdapter: ListOfStringsAdapter,
  ) {
    /**
     * EnumColumnAdapter stores the enum constant's name, so renaming a ConsumptionStepUnit
     * constant breaks decoding of existing rows.
     */
    public val stepUnitAdapter: ColumnAdapter<ConsumptionStepUnit, String> = stepUnitAdapter
    public val beginDayAdapter: ColumnAdapter<LocalDateTime, String> = beginDayAdapter
    public val endDayAdapter: ColumnAdapter<LocalDateTime, String> = endDayAdapter
    /**
     * The two tariff lists and errorFlags are each stored as a whole list packed into a single
     * text column.
     */
    public val energiesByTariffAdapter: ColumnAdapter<List<EnergiesByTariffContent>, String> = energiesByTariffAdapter
    public val costByTariffAdapter: ColumnAdapter<List<CostByTariffContent>, String> = costByTariffAdapter
    public val errorFlagsAdapter: ColumnAdapter<List<String>, String> = errorFlagsAdapter
  }
}
