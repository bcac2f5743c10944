/*
 * Represents one row of sqliteMonthlyGasConsumptions, in which every column except identifier may
 * be null, along with the Adapter that converts its date and gas consumption fields to and from
 * stored values.
 */
package com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.models

import com.zalvonex.edfetmoi.legacydatastores.common.models.GasConsumption
import com.zalvonex.edfetmoi.legacydatastores.common.models.GasConsumptionAdapter
import com.zalvonex.edfetmoi.legacydatastores.types.DateAdapter
import java.util.Date

public data class SqliteMonthlyGasConsumptions(
  public val identifier: String,
  public val month: Date?,
  public val beginDay: Date?,
  public val endDay: Date?,
  public val standingCharge: Double?,
  public val totalCost: Double?,
  public val gasConsumption: GasConsumption?,
  public val accordContractId: String?,
) {
  /**
   * Provides one adapter per converted column. The queries use each adapter to encode on save and
   * decode on select, and they reuse the beginDay and endDay adapters for the range bounds.
   */
  public class Adapter(
    public val monthAdapter: DateAdapter,
    public val beginDayAdapter: DateAdapter,
    public val endDayAdapter: DateAdapter,
    public val gasConsumptionAdapter: GasConsumptionAdapter,
  )
}
