/*
 * Row model for a monthly smart electricity consumption record, with nullable date, cost, energy
 * and contract columns plus a consumption value; the nested Adapter bundles the column adapters
 * that convert the three dates and the consumption to and from stored form.
 */
package com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumptions.models

import com.zalvonex.edfetmoi.legacydatastores.common.models.ElecConsumption
import com.zalvonex.edfetmoi.legacydatastores.common.models.ElecConsumptionAdapter
import com.zalvonex.edfetmoi.legacydatastores.types.DateAdapter
import java.util.Date

data class SqliteSmartMonthlyElecConsumptions(
  val identifier: String,
  val beginDay: Date?,
  val endDay: Date?,
  val endDate: Date?,
  val standingCharge: Long?,
  val totalCost: Long?,
  val elecConsumption: ElecConsumption?,
  val estimatedTotalCost: Long?,
  val estimatedEnergy: Long?,
  val accordContractId: String?
) {
  class Adapter(
    public val beginDayAdapter: DateAdapter,
    public val endDayAdapter: DateAdapter,
    public val endDateAdapter: DateAdapter,
    public val elecConsumptionAdapter: ElecConsumptionAdapter,
  )
}
