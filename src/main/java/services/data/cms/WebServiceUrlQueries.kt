/*
 * Reads, replaces and clears rows of the WebServiceUrlDB table through one SqlDriver. The get
 * method builds a GetQuery that binds the code only when it runs, and it maps columns by position
 * into either the caller's mapper or a WebServiceUrlDB. The save and deleteAll methods write first
 * and then call notifyQueries with the table name. That reaches the listeners a GetQuery
 * registered on the driver for that table, so observed lookups run again after each change.
 */
package services.data.cms

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class WebServiceUrlQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position 0 to 3 in table order, and code is forced non-null because it is
   * the table's NOT NULL primary key.
   */
  public fun <T : Any> get(code: String, mapper: (
    code: String,
    url: String?,
    name: String?,
    MinVersion: String?,
  ) -> T): Query<T> = GetQuery(code) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3)
    )
  }

  public fun get(code: String): Query<WebServiceUrlDB> = get(code) { code_, url, name, MinVersion ->
    WebServiceUrlDB(
      code_,
      url,
      name,
      MinVersion
    )
  }

  public fun save(db: WebServiceUrlDB) {
    // REPLACE overwrites a row with the same code instead of failing on the primary key, and the
    // same integer identifier is passed to notifyQueries below.
    driver.execute(1923406548, """REPLACE INTO WebServiceUrlDB (code, url, name, MinVersion) VALUES (?, ?, ?, ?)""", 4) {
          bindString(0, db.code)
          bindString(1, db.url)
          bindString(2, db.name)
          bindString(3, db.MinVersion)
        }
    notifyQueries(1923406548) { emit -> emit("WebServiceUrlDB") }
  }

  public fun deleteAll() {
    driver.execute(-483640065, """DELETE FROM WebServiceUrlDB""", 0)
    notifyQueries(-483640065) { emit -> emit("WebServiceUrlDB") }
  }

  public inner class GetQuery<out T : Any>(
    public val code: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("WebServiceUrlDB", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("WebServiceUrlDB", listener = listener)
    }

    /**
     * LIMIT 1 caps the result at one row, which the primary key on code already guarantees.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-215060705, """
    |SELECT * FROM WebServiceUrlDB
    |WHERE code = ? LIMIT 1
    """.trimMargin(), mapper, 1) {
      bindString(0, code)
    }

    override fun toString(): String = "WebServiceUrl.sq:get"
  }
}
