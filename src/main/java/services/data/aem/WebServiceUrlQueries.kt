/*
 * Reads and writes web service entries in the WebServiceUrlDB table, keyed by code, through a
 * SqlDriver. get builds a Query that runs its select each time it executes and listens under the
 * table name. save and deleteAll each run one statement and then signal that table name, so
 * listening queries learn that the data changed.
 */
package services.data.aem

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class WebServiceUrlQueries(
    driver: SqlDriver
) : TransacterImpl(driver) {
    internal inner class GetQuery<out T : kotlin.Any>(
        internal val code: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            this@WebServiceUrlQueries.driver.addListener("WebServiceUrlDB", listener = listener)
        }
        override fun removeListener(listener: Listener) {
            this@WebServiceUrlQueries.driver.removeListener("WebServiceUrlDB", listener = listener)
        }
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            this@WebServiceUrlQueries.driver.executeQuery(
            identifier = -2105792609,
            sql =
                """
            |SELECT * FROM WebServiceUrlDB
            |WHERE code = ? LIMIT 1
            """.trimMargin(),
            mapper = mapper, parameters = 1
            ) {
                bindString(0, code)
            }

        override fun toString(): String = "WebServiceUrl.sq:get"
    }

    fun deleteAll() {
        driver.execute(
            identifier = -227699329,
            sql = """DELETE FROM WebServiceUrlDB""",
            parameters = 0
        )
        notifyQueries(-227699329) { emit ->
            emit("WebServiceUrlDB")
        }
    }

    /**
     * Columns are read by position, so this relies on the order code, url, name, MinVersion; a
     * null code throws at the assertion.
     */
    fun get(code: String): Query<WebServiceUrlDB> = GetQuery(code) { cursor ->
        WebServiceUrlDB(
            code = cursor.getString(0)!!,
            url = cursor.getString(1),
            name = cursor.getString(2),
            MinVersion = cursor.getString(3)
        )
    }

    /**
     * REPLACE INTO deletes any existing row that clashes on a unique or primary key, then inserts
     * this one.
     */
    fun save(db: WebServiceUrlDB) {
        driver.execute(
            identifier = -854707628,
            sql = """REPLACE INTO WebServiceUrlDB (code, url, name, MinVersion) VALUES (?, ?, ?, ?)""",
            parameters = 4
        ) {
            bindString(0, db.code)
            bindString(1, db.url)
            bindString(2, db.name)
            bindString(3, db.MinVersion)
        }
        // The number passed here matches the statement's identifier above.
        notifyQueries(-854707628) { emit ->
            emit("WebServiceUrlDB")
        }
    }
}
