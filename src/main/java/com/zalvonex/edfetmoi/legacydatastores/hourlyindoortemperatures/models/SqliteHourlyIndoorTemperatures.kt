/*
 * Defines the row model for hourly indoor temperatures and an Adapter that holds the column
 * adapter converting Date values to the stored Long.
 */
package com.zalvonex.edfetmoi.legacydatastores.hourlyindoortemperatures.models

import app.cash.sqldelight.ColumnAdapter
import com.zalvonex.edfetmoi.legacydatastores.types.DateAdapter
import java.util.Date

data class SqliteHourlyIndoorTemperatures(
  val identifier: String,
  val date: Date?,
  val temperature: Long?,
  val accordContractId: String?,
  ) {
    class Adapter(dateAdapter: DateAdapter) {
      val dateAdapter: ColumnAdapter<Date, Long> = dateAdapter
    }
}
