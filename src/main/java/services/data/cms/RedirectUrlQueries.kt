package services.data.cms

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * Every query and write here listens and notifies under the table name "RedirectUrlDB". Those
 * names must match, or live queries stop refreshing.
 */
class RedirectUrlQueries(
    driver: SqlDriver
) : TransacterImpl(driver) {
    internal inner class GetQuery<out T : Any>(
        internal val key: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            this@RedirectUrlQueries.driver.addListener("RedirectUrlDB", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            this@RedirectUrlQueries.driver.removeListener("RedirectUrlDB", listener = listener)
        }

        /**
         * LIMIT 1 yields at most one row. An unknown key yields none.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            this@RedirectUrlQueries.driver.executeQuery(
                identifier = 723296826,
                sql =
                """
            |SELECT * FROM RedirectUrlDB
            |WHERE key = ? LIMIT 1
            """.trimMargin(),
                mapper = mapper, parameters = 1
            ) {
                bindString(0, key)
            }

        override fun toString(): String = "RedirectUrl.sq:get"
    }


    fun deleteAll() {
        driver.execute(
            identifier = 1655730138,
            sql = """DELETE FROM RedirectUrlDB""",
            parameters = 0
        )
        // This wakes live get() queries so they re-read after the delete. Without it they keep
        // showing rows that are gone.
        notifyQueries(1655730138) { emit ->
            emit("RedirectUrlDB")
        }
    }

    /**
     * Columns are read by position from SELECT *, so the table must list key then url. A null key
     * throws; url may be null.
     */
    fun get(key: String): Query<RedirectUrlDB> = GetQuery(key) { cursor ->
        RedirectUrlDB(
            key = cursor.getString(0)!!,
            url = cursor.getString(1)
        )
    }

    fun save(db: RedirectUrlDB) {
        // REPLACE drops any row that conflicts on a unique column and inserts this one, so saving
        // an existing key overwrites it.
        driver.execute(
            identifier = 947718937,
            sql = """REPLACE INTO RedirectUrlDB (key, url) VALUES (?, ?)""",
            parameters = 2
        ) {
            bindString(0, db.key)
            bindString(1, db.url)
        }
        notifyQueries(947718937) { emit ->
            emit("RedirectUrlDB")
        }
    }
}
