/*
 * Holds one row of the daily indoor temperature table, along with the Date-to-Long column adapter
 * that the queries use to bind and decode dates.
 */
package com.zalvonex.edfetmoi.legacydatastores.dailyindoortemperatures.models

import app.cash.sqldelight.ColumnAdapter

import com.zalvonex.edfetmoi.legacydatastores.types.DateAdapter

import java.util.Date

public data class SqliteDailyIndoorTemperatures(
  public val identifier: String,
  public val date: Date?,
  public val temperature: Double?,
  public val accordContractId: String?,
) {
  public class Adapter(
    dateAdapter: DateAdapter,
  ) {
    /**
     * The DateAdapter is exposed only through its ColumnAdapter interface.
     */
    public val dateAdapter: ColumnAdapter<Date, Long> = dateAdapter
  }
}
