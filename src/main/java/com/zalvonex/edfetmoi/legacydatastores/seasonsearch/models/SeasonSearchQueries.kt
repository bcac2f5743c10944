/*
 * Reads, replaces and deletes rows of the sqliteSeasonSearch table, one row per accordContractId.
 * On write, content and errors are encoded through the adapter, and on read they are decoded back.
 * Each write notifies listeners registered under the table name. GetQuery registers its listeners
 * under that same name, so observers of get re-run after save, clear or deleteAll.
 */
package com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import com.zalvonex.edfetmoi.legacydatastores.common.models.AromErrorList

class SeasonSearchQueries (
  driver: AndroidSqliteDriver,
  val adapter: SqliteSeasonSearch.Adapter
) : TransacterImpl(driver) {
  /**
   * Cursor positions 0 to 2 follow the SELECT * column order: accordContractId, content, errors.
   * accordContractId is asserted non-null. A null content or errors column stays null without
   * calling its decoder.
   */
  public fun <T : Any> get(accordContractId: String, mapper: (
    accordContractId: String,
    content: SeasonSearchContentList?,
    errors: AromErrorList?
  ) -> T): Query<T> = GetQuery(accordContractId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)?.let { adapter.contentAdapter.decode(it) },
      cursor.getString(2)?.let { adapter.errorsAdapter.decode(it) }
    )
  }

  /**
   * The default mapper builds a SqliteSeasonSearch straight from the three decoded columns.
   */
  public fun get(accordContractId: String): Query<SqliteSeasonSearch> = get(accordContractId) { accordContractId_, content, errors ->
    SqliteSeasonSearch(
      accordContractId_,
      content,
      errors
    )
  }

  public fun save(sqliteSeasonSearch: SqliteSeasonSearch) {
    // REPLACE deletes any row that conflicts on a uniqueness rule before inserting, so saving
    // again for the same key overwrites rather than fails.
    driver.execute(-1584018493, """REPLACE INTO sqliteSeasonSearch (accordContractId, content, errors) VALUES (?, ?, ?)""", 3) {
      bindString(0, sqliteSeasonSearch.accordContractId)
      // A null content binds SQL NULL instead of an encoded string, which get reads back as null.
      bindString(1, sqliteSeasonSearch.content?.let { adapter.contentAdapter.encode(it) })
      bindString(2, sqliteSeasonSearch.errors?.let { adapter.errorsAdapter.encode(it) })
    }
    notifyQueries(-1584018493) { emit ->
      emit("sqliteSeasonSearch")
    }
  }

  public fun deleteAll() {
    driver.execute(-1389917840, """DELETE FROM sqliteSeasonSearch""", 0)
    notifyQueries(-1389917840) { emit ->
      emit("sqliteSeasonSearch")
    }
  }

  /**
   * Deleting a key that has no row is not an error, and listeners are still notified.
   */
  public fun clear(accordContractId: String) {
    driver.execute(-1874398009, """
    |DELETE FROM sqliteSeasonSearch
    |WHERE accordContractId = ?
    """.trimMargin(), 1) {
      bindString(0, accordContractId)
    }
    notifyQueries(-1874398009) { emit ->
      emit("sqliteSeasonSearch")
    }
  }

  inner class GetQuery<out T : Any>(
    val accordContractId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    /**
     * The key is bound again on every execution, so a re-run after a notification reads current
     * data.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-51108784, """
    |SELECT * FROM sqliteSeasonSearch
    |WHERE accordContractId = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, accordContractId)
    }

    override fun addListener(listener: Query.Listener) {
      driver.addListener("sqliteSeasonSearch", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("sqliteSeasonSearch", listener = listener)
    }

    override fun toString(): String = "SeasonSearch.sq:get"
  }
}
