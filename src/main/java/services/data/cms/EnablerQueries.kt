package services.data.cms

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * Every query and write here listens and notifies under the table name "EnablerDB".
 */
class EnablerQueries(
    driver: SqlDriver
) : TransacterImpl(driver) {

    internal inner class GetQuery<out T : Any>(
        internal val key: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            this@EnablerQueries.driver.addListener("EnablerDB", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            this@EnablerQueries.driver.removeListener("EnablerDB", listener = listener)
        }

        /**
         * LIMIT 1 yields at most one row. An unknown key yields none.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            this@EnablerQueries.driver.executeQuery(
                identifier = -1802343970,
                sql =
                """
            |SELECT * FROM EnablerDB
            |WHERE key = ? LIMIT 1
            """.trimMargin(),
                mapper = mapper, parameters = 1
            ) {
                bindString(0, key)
            }

        override fun toString(): String = "Enabler.sq:get"
    }

    /**
     * A null key in column 0 throws; column 1 may be null.
     */
    fun get(key: String): Query<EnablerDB> = GetQuery(key) { cursor ->
        EnablerDB(
            key = cursor.getString(0)!!,
            isEnabled = cursor.getBoolean(1)
        )
    }

    fun deleteAll() {
        driver.execute(
            identifier = -67965826,
            sql = """DELETE FROM EnablerDB""",
            parameters = 0
        )
        notifyQueries(-67965826) { emit ->
            emit("EnablerDB")
        }
    }

    fun save(db: EnablerDB) {
        driver.execute(
            identifier = -37734411,
            sql = """REPLACE INTO EnablerDB (key, isEnabled) VALUES (?, ?)""",
            parameters = 2
        ) {
            bindString(0, db.key)
            bindBoolean(1, db.isEnabled)
        }
        notifyQueries(-37734411) { emit ->
            emit("EnablerDB")
        }
    }
}
