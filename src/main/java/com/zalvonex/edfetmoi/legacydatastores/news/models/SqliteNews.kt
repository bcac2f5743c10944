/*
 * Holds one sqliteNews row, with every column except identifier nullable.
 */
package com.zalvonex.edfetmoi.legacydatastores.news.models

import app.cash.sqldelight.ColumnAdapter
import com.zalvonex.edfetmoi.legacydatastores.types.DateAdapter
import java.util.Date

data class SqliteNews(
  val identifier: String,
  val newsOrder: Long?,
  val content: String?,
  val date: Date?,
  val type: String?,
  val source: String?,
  val additionSource: String?,
  val imageUrl: String?,
  val thumbnailUrl: String?,
  val isNewsOM: Boolean?,
  val isNewsTrv: Boolean?
) {
  /**
   * Exposes the DateAdapter as a ColumnAdapter from Date to Long, which NewsQueries uses for the
   * date column.
   */
  class Adapter(
    dateAdapter: DateAdapter,
  ) {
    val dateAdapter: ColumnAdapter<Date, Long> = dateAdapter
  }
}
