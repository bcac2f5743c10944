/*
 * Maps java.util.Date to and from epoch milliseconds for SQLDelight columns, so a Date with time
 * 1500 is stored as 1500.
 */
package com.zalvonex.edfetmoi.legacydatastores.types

import app.cash.sqldelight.ColumnAdapter
import java.util.Date

class DateAdapter : ColumnAdapter<Date, Long> {
  companion object {
    fun toDate(value: Long): Date {
      return Date().apply {
        time = value
      }
    }
  }

  override fun decode(databaseValue: Long): Date = toDate(databaseValue)

  override fun encode(value: Date): Long = value.time
}
