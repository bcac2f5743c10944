/*
 * Reads and writes news rows in the sqliteNews table through an Android SQLite driver. Dates cross
 * the boundary as Long values via the adapter's dateAdapter: they are encoded when bound and
 * decoded when read, so stored dates and range parameters share one encoding. After each write,
 * notifyQueries fires for sqliteNews. That reaches the listeners GetNewsForDatesQuery registers on
 * the driver under the same table name, so observers can re-run the range query.
 */
package com.zalvonex.edfetmoi.legacydatastores.news.models

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import java.util.Date

class NewsQueries(
  driver: AndroidSqliteDriver,
  public val newsAdapter: SqliteNews.Adapter,
) : TransacterImpl(driver) {
  /**
   * Columns are read strictly by position 0 to 10, so the table's column order must match this
   * argument order for SELECT * to line up. Column 0 is asserted non-null, and a null identifier
   * throws. A null date column stays null instead of being decoded.
   */
  public fun <T : Any> getNewsForDates(
    startDate: Date?,
    endDate: Date?,
    mapper: (
      identifier: String,
      newsOrder: Long?,
      content: String?,
      date: Date?,
      type: String?,
      source: String?,
      additionSource: String?,
      imageUrl: String?,
      thumbnailUrl: String?,
      isNewsOM: Boolean?,
      isNewsTrv: Boolean?,
    ) -> T,
  ): Query<T> = GetNewsForDatesQuery(startDate, endDate) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getString(2),
      cursor.getLong(3)?.let { newsAdapter.dateAdapter.decode(it) },
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getBoolean(9),
      cursor.getBoolean(10)
    )
  }

  /**
   * This overload supplies a mapper that builds one SqliteNews per row, in the same column order.
   */
  public fun getNewsForDates(startDate: Date?, endDate: Date?): Query<SqliteNews> =
      getNewsForDates(startDate, endDate) { identifier, newsOrder, content, date, type, source,
      additionSource, imageUrl, thumbnailUrl, isNewsOM, isNewsTrv ->
    SqliteNews(
      identifier,
      newsOrder,
      content,
      date,
      type,
      source,
      additionSource,
      imageUrl,
      thumbnailUrl,
      isNewsOM,
      isNewsTrv
    )
  }

  public fun deleteAll() {
    driver.execute(-986846816, """DELETE FROM sqliteNews""", 0)
    // Notifying after the delete lets observers of getNewsForDates re-query and see an empty
    // result.
    notifyQueries(-986846816) { emit ->
      emit("sqliteNews")
    }
  }

  public fun save(news: SqliteNews) {
    // If the new row clashes with a unique constraint, REPLACE removes the old row and inserts
    // this one instead of failing.
    driver.execute(1639976339, """
    |REPLACE INTO sqliteNews (identifier, newsOrder, content, date, type, source, additionSource, imageUrl, thumbnailUrl, isNewsOM, isNewsTrv) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 11) {
      bindString(0, news.identifier)
      bindLong(1, news.newsOrder)
      bindString(2, news.content)
      // The same adapter encodes the range parameters, so saved dates compare consistently in
      // getNewsForDates.
      bindLong(3, news.date?.let { newsAdapter.dateAdapter.encode(it) })
      bindString(4, news.type)
      bindString(5, news.source)
      bindString(6, news.additionSource)
      bindString(7, news.imageUrl)
      bindString(8, news.thumbnailUrl)
      bindBoolean(9, news.isNewsOM)
      bindBoolean(10, news.isNewsTrv)
    }
    notifyQueries(1639976339) { emit ->
      emit("sqliteNews")
    }
  }

  /**
   * Listeners attach by table name, so any write that notifies sqliteNews, including save and
   * deleteAll, marks this query as changed.
   */
  public inner class GetNewsForDatesQuery<out T : Any>(
    public val startDate: Date?,
    public val endDate: Date?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("sqliteNews", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("sqliteNews", listener = listener)
    }

    /**
     * The range is half-open: start is included and end is excluded. So for back-to-back days,
     * where one day's end equals the next day's start, a row exactly at that boundary appears only
     * once. A null bound binds SQL NULL, and a comparison with NULL is never true, so no rows
     * return.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1053853647, """
    |SELECT *
    |FROM sqliteNews
    |WHERE date >= ? AND date < ?
    """.trimMargin(), mapper, 2) {
      bindLong(0, startDate?.let { newsAdapter.dateAdapter.encode(it) })
      bindLong(1, endDate?.let { newsAdapter.dateAdapter.encode(it) })
    }

    override fun toString(): String = "news.sq:getNewsForDates"
  }
}
