/*
 * Runs the SQL for the sqliteChallengeSuivi table: a read by accordContractId, an upsert, a delete
 * by id and a delete of every row. Reads return a GetQuery whose listeners register with the
 * driver under the table name, and each write calls notifyQueries with that same name so those
 * queries re-run. Content and errors go through the adapter's two column adapters in both
 * directions, with SQL NULL kept as null.
 */
package com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import com.zalvonex.edfetmoi.legacydatastores.common.models.AromErrorList

public class ChallengeSuiviQueries(
  driver: AndroidSqliteDriver,
  public val adapter: SqliteChallengeSuivi.Adapter,
) : TransacterImpl(driver) {
  public fun <T : Any> get(
    accordContractId: String,
    mapper: (accordContractId: String, content: ChallengeSuiviContent?, errors: AromErrorList?) -> T,
  ): Query<T> =
      GetQuery(accordContractId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)?.let { adapter.contentAdapter.decode(it) },
      cursor.getString(2)?.let { adapter.errorsAdapter.decode(it) }
    )
  }

  public fun get(accordContractId: String): Query<SqliteChallengeSuivi> = get(accordContractId) {
      accordContractId_, content, errors ->
    SqliteChallengeSuivi(
      accordContractId_,
      content,
      errors
    )
  }

  public fun save(sqliteChallengeSuivi: SqliteChallengeSuivi) {
    // When the new row conflicts on a unique key, REPLACE removes the old row and inserts this
    // one, so a save acts as an upsert.
    driver.execute(-500650981, """REPLACE INTO sqliteChallengeSuivi (accordContractId, content, errors) VALUES (?, ?, ?)""", 3) {
          bindString(0, sqliteChallengeSuivi.accordContractId)
          bindString(1, sqliteChallengeSuivi.content?.let { adapter.contentAdapter.encode(it) })
          bindString(2, sqliteChallengeSuivi.errors?.let { adapter.errorsAdapter.encode(it) })
        }
    // Tells the listeners registered under the table name to re-run their queries after the write.
    notifyQueries(-500650981) { emit ->
      emit("sqliteChallengeSuivi")
    }
  }

  public fun clear(accordContractId: String) {
    driver.execute(1645223791, """
        |DELETE FROM sqliteChallengeSuivi
        |WHERE accordContractId = ?
        """.trimMargin(), 1) {
          bindString(0, accordContractId)
        }
    notifyQueries(1645223791) { emit ->
      emit("sqliteChallengeSuivi")
    }
  }

  public fun deleteAll() {
    driver.execute(-880074728, """DELETE FROM sqliteChallengeSuivi""", 0)
    notifyQueries(-880074728) { emit ->
      emit("sqliteChallengeSuivi")
    }
  }

  inner class GetQuery<out T : Any>(
    public val accordContractId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("sqliteChallengeSuivi", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("sqliteChallengeSuivi", listener = listener)
    }

    /**
     * Binds the id and runs a fresh SELECT on every call, so a re-run after a notification sees
     * the latest write.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(953669880, """
    |SELECT * FROM sqliteChallengeSuivi
    |WHERE accordContractId = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, accordContractId)
    }

    override fun toString(): String = "ChallengeSuivi.sq:get"
  }
}
