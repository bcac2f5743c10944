/*
 * Carries one row of the monthly consumption table, where only the identifier is non-null. The
 * Adapter holds the Date-to-Long conversion the queries use when binding and reading month.
 */
package com.zalvonex.edfetmoi.legacydatastores.monthlyelecheatingconsumption.models

import app.cash.sqldelight.ColumnAdapter
import java.util.Date

public data class SqliteMonthlyElecHeatingConsumption(
  public val identifier: String,
  public val month: Date?,
  public val cost: Long?,
  public val energy: Long?,
  public val costVariation: Long?,
  public val costVariationRelatedToDays: Long?,
  public val costVariationRelatedToMeteorology: Long?,
  public val costVariationRelatedToComfort: Long?,
  public val accordContractId: String?,
) {
  public class Adapter(
    public val monthAdapter: ColumnAdapter<Date, Long>,
  )
}
