/*
 * Holds one row of sqliteDailyLoadCurve, with every column except identifier nullable.
 */
package com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve

import app.cash.sqldelight.ColumnAdapter
import com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve.models.LoadCurveConsumptionList
import java.util.Date

public data class SqliteDailyLoadCurve(
  public val identifier: String,
  public val day: Date?,
  public val totalCost: Double?,
  public val totalEnergy: Double?,
  public val consumptions: LoadCurveConsumptionList?,
  public val accordContractId: String?,
) {
  /**
   * Groups the converters that the queries use to turn Date into Long and the consumption list
   * into String, and back again when rows are read.
   */
  public class Adapter(
    public val dateAdapter: ColumnAdapter<Date, Long>,
    public val consumptionsAdapter: ColumnAdapter<LoadCurveConsumptionList, String>,
  )
}
