/*
 * Holds the SQL for a daily electricity consumption table and wraps each read in a Query object
 * that binds its parameters when executed and maps each cursor row into a
 * SqliteDailyElecConsumption. Dates go through adapter.dateAdapter, encoded to a Long when bound
 * and decoded when read, so stored values and range bounds use the same encoding. save and
 * deleteAll write through the driver and then call notifyQueries with the table name. That wakes
 * every listener a Query registered under the same name, so observers re-run their reads. A null
 * contractId turns the comparison into IS, so it matches rows whose contract is NULL.
 */
package com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumption.models

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import java.util.Date

/**
 *  Queries of the DailyElecConsumption.sq file.
 *
 */
class DailyElecConsumptionQueries(
    driver: AndroidSqliteDriver,
    private val adapter: SqliteDailyElecConsumption.Adapter
) : TransacterImpl(driver) {

    /**
     * Selects one contract's rows whose endDate lies in the half-open range [startDate, endDate):
     * a row ending exactly at startDate is included, one ending exactly at endDate is not. A null
     * bound binds NULL, and a comparison with NULL is never true in SQL, so that case returns no
     * rows.
     */
    inner class GetConsumptionsForDatesQuery<out T : Any>(
        val contractId: String?,
        val startDate: Date?,
        val endDate: Date?,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        /**
         * Listeners are keyed by table name, the same string save and deleteAll emit, so any write
         * to the table invalidates this query.
         */
        override fun addListener(listener: Query.Listener) {
            driver.addListener("sqliteDailyElecConsumption", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("sqliteDailyElecConsumption", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
            // The SQL text changes with contractId (IS versus =), so no fixed statement identifier
            // is passed.
            return driver.executeQuery(
                identifier = null,
                sql = """
    |SELECT *
    |FROM sqliteDailyElecConsumption
    |WHERE accordContractId ${ if (contractId == null) "IS" else "=" } ? AND endDate >= ? AND endDate < ?
    """.trimMargin(),
                mapper = mapper,
                parameters = 3
            ) {
                // Bind indexes start at 0 and follow the order of the ? placeholders: contract,
                // then lower bound, then upper bound.
                bindString(0, contractId)
                // Encoded with the same dateAdapter that save uses, so the bound value compares
                // directly with the stored endDate column.
                bindLong(1, startDate?.let(adapter.dateAdapter::encode))
                bindLong(2, endDate?.let(adapter.dateAdapter::encode))
            }
        }

        override fun toString(): String = "DailyElecConsumption.sq:getConsumptionsForDates"
    }

    inner class GetConsumptionsForMaxDateQuery<out T : Any>(
        val contractId: String?,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("sqliteDailyElecConsumption", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("sqliteDailyElecConsumption", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
            // MAX(endDate) is taken over the given contract's rows only. Every row sharing that
            // endDate for the contract is returned.
            return driver.executeQuery(
                identifier = null,
                sql = """
    |SELECT *
    |FROM sqliteDailyElecConsumption
    |WHERE endDate = (SELECT MAX(endDate) FROM sqliteDailyElecConsumption WHERE accordContractId ${ if (contractId == null) "IS" else "=" } ?) AND accordContractId ${ if (contractId == null) "IS" else "=" } ?
    """.trimMargin(),
                mapper = mapper,
                parameters = 2
            ) {
                // Both placeholders get the same contractId: the first filters the MAX subquery
                // and the second filters the outer rows. If the contract has no rows, MAX yields
                // NULL, endDate = NULL is never true, and the result is empty.
                bindString(0, contractId)
                bindString(1, contractId)
            }
        }

        override fun toString(): String = "DailyElecConsumption.sq:getConsumptionsForMaxDate"
    }

    inner class GetConsumptionsForMinDateQuery<out T : Any>(
        val contractId: String?,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("sqliteDailyElecConsumption", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("sqliteDailyElecConsumption", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
            // MIN(endDate) is likewise taken over the given contract's rows only.
            return driver.executeQuery(
                identifier = null,
                sql = """
    |SELECT *
    |FROM sqliteDailyElecConsumption
    |WHERE endDate = (SELECT MIN(endDate) FROM sqliteDailyElecConsumption WHERE accordContractId ${ if (contractId == null) "IS" else "=" } ?) AND accordContractId ${ if (contractId == null) "IS" else "=" } ?
    """.trimMargin(),
                mapper = mapper,
                parameters = 2
            ) {
                // Same binding as the max variant. With no rows for the contract, MIN is NULL and
                // nothing is returned.
                bindString(0, contractId)
                bindString(1, contractId)
            }
        }

        override fun toString(): String = "DailyElecConsumption.sq:getConsumptionsForMinDate"
    }

    inner class GetConsumptionsSortedQuery<out T : Any>(
        val contractId: String?,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("sqliteDailyElecConsumption", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("sqliteDailyElecConsumption", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
            // ORDER BY endDate sorts ascending, and SQLite sorts NULL endDate values before every
            // other value.
            return driver.executeQuery(
                identifier = null,
                sql = """
    |SELECT *
    |FROM sqliteDailyElecConsumption
    |WHERE accordContractId ${ if (contractId == null) "IS" else "=" } ?
    |ORDER BY endDate
    """.trimMargin(),
                mapper = mapper,
                parameters = 1
            ) { bindString(0, contractId) }
        }

        override fun toString(): String = "DailyElecConsumption.sq:getConsumptionsSorted"
    }

    inner class GetConsumptionsForDatesSortedQuery<out T : Any>(
        val contractId: String?,
        val startDate: Date?,
        val endDate: Date?,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("sqliteDailyElecConsumption", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("sqliteDailyElecConsumption", listener = listener)
        }

        /**
         * Same half-open [startDate, endDate) filter and NULL-bound behaviour as the unsorted date
         * query, with rows ordered by ascending endDate.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
            return driver.executeQuery(
                identifier = null,
                sql = """
    |SELECT *
    |FROM sqliteDailyElecConsumption
    |WHERE accordContractId ${ if (contractId == null) "IS" else "=" } ? AND endDate >= ? AND endDate < ?
    |ORDER BY endDate
    """.trimMargin(),
                mapper = mapper,
                parameters = 3
            ) {
                bindString(0, contractId)
                bindLong(1, startDate?.let(adapter.dateAdapter::encode))
                bindLong(2, endDate?.let(adapter.dateAdapter::encode))
            }
        }

        override fun toString(): String = "DailyElecConsumption.sq:getConsumptionsForDatesSorted"
    }

    /**
     * Empties the table for every contract, not just one, and then notifies observers so their
     * queries re-run against the empty table.
     */
    fun deleteAll() {
        driver.execute(
            identifier = -1397793428,
            sql = "DELETE FROM sqliteDailyElecConsumption",
            parameters = 0
        )
        // Runs only after the delete has executed, so notified listeners re-query data that is
        // already gone. The emitted name matches the key each Query registers under.
        notifyQueries(-1397793428) { emit ->
            emit("sqliteDailyElecConsumption")
        }
    }

    fun getConsumptionsForDates(
        contractId: String?,
        startDate: Date?,
        endDate: Date?
    ): Query<SqliteDailyElecConsumption> {
        // Returns a lazy Query: nothing runs until it is executed, and re-execution is signalled
        // through the listener registered in addListener.
        return GetConsumptionsForDatesQuery(
            contractId = contractId,
            startDate = startDate,
            endDate = endDate
        ) {
            // Columns are read by position from SELECT *, so the positions follow the table's
            // declared column order. Column 0 is asserted non-null and throws if it is NULL, while
            // column 1 is decoded back to a Date only when present.
            SqliteDailyElecConsumption(
                it.getString(0)!!,
                it.getLong(1)?.let(adapter.dateAdapter::decode),
                it.getDouble(2),
                it.getDouble(3),
                it.getDouble(4),
                it.getDouble(5),
                it.getDouble(6),
                it.getString(7),
                it.getString(8)
            )
        }
    }

    fun getConsumptionsForDatesSorted(
        contractId: String?,
        startDate: Date?,
        endDate: Date?
    ): Query<SqliteDailyElecConsumption> {
        // Same row mapping as getConsumptionsForDates; only the ORDER BY differs.
        return GetConsumptionsForDatesSortedQuery(
            contractId = contractId,
            startDate = startDate,
            endDate = endDate
        ) {
            SqliteDailyElecConsumption(
                it.getString(0)!!,
                it.getLong(1)?.let(adapter.dateAdapter::decode),
                it.getDouble(2),
                it.getDouble(3),
                it.getDouble(4),
                it.getDouble(5),
                it.getDouble(6),
                it.getString(7),
                it.getString(8)
            )
        }
    }

    /**
     * Returns every row of the contract that has the latest endDate, which can be several rows if
     * they share that date.
     */
    fun getConsumptionsForMaxDate(contractId: String?): Query<SqliteDailyElecConsumption> =
        GetConsumptionsForMaxDateQuery(
            contractId = contractId
        ) {
            SqliteDailyElecConsumption(
                it.getString(0)!!,
                it.getLong(1)?.let(adapter.dateAdapter::decode),
                it.getDouble(2),
                it.getDouble(3),
                it.getDouble(4),
                it.getDouble(5),
                it.getDouble(6),
                it.getString(7),
                it.getString(8)
            )
        }

    /**
     * Returns every row of the contract that has the earliest endDate. This is empty when the
     * contract has no rows.
     */
    fun getConsumptionsForMinDate(contractId: String?): Query<SqliteDailyElecConsumption> =
        GetConsumptionsForMinDateQuery(
            contractId = contractId
        ) {
            SqliteDailyElecConsumption(
                it.getString(0)!!,
                it.getLong(1)?.let(adapter.dateAdapter::decode),
                it.getDouble(2),
                it.getDouble(3),
                it.getDouble(4),
                it.getDouble(5),
                it.getDouble(6),
                it.getString(7),
                it.getString(8)
            )
        }

    /**
     * Returns all of one contract's rows in ascending endDate order, without a date filter.
     */
    fun getConsumptionsSorted(contractId: String?): Query<SqliteDailyElecConsumption> =
        GetConsumptionsSortedQuery(
            contractId = contractId
        ) {
            SqliteDailyElecConsumption(
                it.getString(0)!!,
                it.getLong(1)?.let(adapter.dateAdapter::decode),
                it.getDouble(2),
                it.getDouble(3),
                it.getDouble(4),
                it.getDouble(5),
                it.getDouble(6),
                it.getString(7),
                it.getString(8)
            )
        }

    /**
     * REPLACE INTO deletes any row that conflicts on a unique or primary key constraint and then
     * inserts the new one. Saving an entity whose key already exists therefore overwrites that row
     * instead of failing.
     */
    fun save(sqliteDailyElecConsumption: SqliteDailyElecConsumption) {
        driver.execute(
            identifier = -1690277305,
            sql = "REPLACE INTO sqliteDailyElecConsumption (identifier, endDate, energy, energiesByTariffHeading, costsByTariffHeading, standingCharge, totalCost, trend, accordContractId) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
            parameters = 9
        ) {
            bindString(0, sqliteDailyElecConsumption.identifier)
            // endDate is encoded with the dateAdapter that the read queries use to decode and to
            // bind range bounds. A null date is stored as NULL, and such a row never matches the
            // date-range or min/max queries.
            bindLong(
                1,
                sqliteDailyElecConsumption.endDate?.let(adapter.dateAdapter::encode)
            )
            bindDouble(2, sqliteDailyElecConsumption.energy)
            bindDouble(3, sqliteDailyElecConsumption.energiesByTariffHeading)
            bindDouble(4, sqliteDailyElecConsumption.costsByTariffHeading)
            bindDouble(5, sqliteDailyElecConsumption.standingCharge)
            bindDouble(6, sqliteDailyElecConsumption.totalCost)
            bindString(7, sqliteDailyElecConsumption.trend)
            bindString(8, sqliteDailyElecConsumption.accordContractId)
        }
        // Notification follows the write, so listeners on the table key re-execute and see the new
        // row.
        notifyQueries(-1690277305) { emit ->
            emit("sqliteDailyElecConsumption")
        }
    }
}
