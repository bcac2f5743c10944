/*
 * Holds one row of sqliteMonthlyElecComparison, where only identifier is non-null. Adapter's
 * dateAdapter converts date to the Long stored in the column and back.
 */
package com.zalvonex.edfetmoi.legacydatastores.monthlyeleccomparison

import app.cash.sqldelight.ColumnAdapter
import java.util.Date

public data class SqliteMonthlyElecComparison(
  public val identifier: String,
  public val date: Date?,
  public val site: Long?,
  public val averageConsumingHomes: Long?,
  public val averageConsumingHomesPct: Long?,
  public val accordContractId: String?,
) {
  public class Adapter(
    public val dateAdapter: ColumnAdapter<Date, Long>,
  )
}
