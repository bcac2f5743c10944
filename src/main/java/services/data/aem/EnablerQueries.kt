/*
 * Runs the SQL for the EnablerDB table: a keyed lookup returned as an observable Query, a full
 * delete, and an upsert. Both writes notify listeners under the table name "EnablerDB", which
 * GetQuery listens on, so active lookups re-run.
 */
package services.data.aem

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

class EnablerQueries(driver: SqlDriver) : TransacterImpl(driver) {
  /**
   * Columns follow SELECT * order: key is forced non-null and throws if null, while isEnabled may
   * be null.
   */
  fun get(key: String): Query<EnablerDB> = GetQuery(key) { cursor ->
    EnablerDB(
      cursor.getString(0)!!,
      cursor.getBoolean(1)
    )
  }

  fun deleteAll() {
    driver.execute(-67965826, """DELETE FROM EnablerDB""", 0)
    notifyQueries(-67965826) {
      it("EnablerDB")
    }
  }

  fun save(db: EnablerDB) {
    // REPLACE INTO removes any row that conflicts on a unique constraint before inserting, so
    // repeated saves overwrite.
    driver.execute(-37734411, "REPLACE INTO EnablerDB (key, isEnabled) VALUES (?, ?)", 2) {
          bindString(0, db.key)
          bindBoolean(1, db.isEnabled)
        }
    notifyQueries(-37734411) {
      it("EnablerDB")
    }
  }

  inner class GetQuery<out T : Any>(
    public val key: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    override fun toString(): String = "Enabler.sq:get"

    /**
     * LIMIT 1 returns at most one row; the cast requires the driver to be an AndroidSqliteDriver.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = (driver as AndroidSqliteDriver).executeQuery(-1802343970, """
    |SELECT * FROM EnablerDB
    |WHERE key = ? LIMIT 1
    """.trimMargin(), mapper, 1) {
      bindString(0, key)
    }

    override fun addListener(listener: Query.Listener) {
      driver.addListener("EnablerDB", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      (driver as AndroidSqliteDriver).removeListener("EnablerDB", listener = listener)
    }
  }
}
