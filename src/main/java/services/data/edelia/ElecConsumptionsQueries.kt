/*
 * Reads and writes ElecConsumptionDB rows through the SQLDelight driver. On write, the adapter's
 * encoders turn typed fields into column text, and on read its decoders turn that text back. save
 * and deleteAll change the table and then notify under the table name. SelectAllQuery registers
 * its listeners under that same name, so any query built by selectAll is told to re-run after
 * either write.
 */
package services.data.edelia

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

class ElecConsumptionsQueries(
    driver: AndroidSqliteDriver,
    val adapter: ElecConsumptionDB.Adapter
) : TransacterImpl(driver) {

    /**
     * The bind indexes 0 to 15 must follow the column order in the INSERT list. A row that clashes
     * with an existing one on a unique key is replaced rather than rejected.
     */
    fun save(dB: ElecConsumptionDB) {
        val queryId = -121312048
        val query = "INSERT OR REPLACE INTO ElecConsumptionDB (periodId, stepUnit, beginDay, " +
            "endDay, standingCharge, totalCost, energy, energiesByTariffHeading, " +
            "costByTariffHeading, estimatedTotalCost, estimatedEnergy, accordContractId, " +
            "errorFlags, status, nature, quality) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
        driver.execute(queryId, query, 16) {
            bindString(0, dB.periodId)
            // A null field is bound as SQL NULL without calling the adapter, and a non-null one is
            // stored as the adapter's encoded string.
            bindString(1, dB.stepUnit?.let { adapter.stepUnitAdapter.encode(it) })
            bindString(2, dB.beginDay?.let { adapter.beginDayAdapter.encode(it) })
            bindString(3, dB.endDay?.let { adapter.endDayAdapter.encode(it) })
            bindLong(4, dB.standingCharge)
            bindDouble(5, dB.totalCost)
            bindDouble(6, dB.energy)
            bindString(7, dB.energiesByTariffHeading?.let { adapter.energiesByTariffAdapter.encode(it) })
            bindString(8, dB.costByTariffHeading?.let { adapter.costByTariffAdapter.encode(it) })
            bindLong(9, dB.estimatedTotalCost)
            bindLong(10, dB.estimatedEnergy)
            bindString(11, dB.accordContractId)
            bindString(12, dB.errorFlags?.let { adapter.errorFlagsAdapter.encode(it) })
            bindString(13, dB.status)
            bindString(14, dB.nature)
            bindDouble(15, dB.quality)
        }
        // Runs after the write, so listeners re-query data that already includes the new row.
        notifyQueries(queryId) { emit -> emit("ElecConsumptionDB") }
    }

    /**
     * Maps the result of SELECT * by position, so it relies on the table declaring its columns in
     * the same order as the INSERT list. A NULL in periodId, energy, status, nature or quality
     * makes the mapper throw.
     */
    fun selectAll(periodId: String): Query<ElecConsumptionDB> = SelectAllQuery(periodId) { cursor ->
        ElecConsumptionDB(
            periodId = cursor.getString(0)!!,
            stepUnit = cursor.getString(1)?.let { adapter.stepUnitAdapter.decode(it) },
            beginDay = cursor.getString(2)?.let { adapter.beginDayAdapter.decode(it) },
            endDay = cursor.getString(3)?.let { adapter.endDayAdapter.decode(it) },
            standingCharge = cursor.getLong(4),
            totalCost = cursor.getDouble(5),
            energy = cursor.getDouble(6)!!,
            energiesByTariffHeading = cursor.getString(7)?.let { adapter.energiesByTariffAdapter.decode(it) },
            costByTariffHeading = cursor.getString(8)?.let { adapter.costByTariffAdapter.decode(it) },
            estimatedTotalCost = cursor.getLong(9),
            estimatedEnergy = cursor.getLong(10),
            accordContractId = cursor.getString(11),
            errorFlags = cursor.getString(12)?.let { adapter.errorFlagsAdapter.decode(it) },
            status = cursor.getString(13)!!,
            nature = cursor.getString(14)!!,
            quality = cursor.getDouble(15)!!
        )
    }

    /**
     * Empties the table; every query listening on ElecConsumptionDB re-runs.
     */
    fun deleteAll() {
        driver.execute(-1455418880, "DELETE FROM ElecConsumptionDB", 0)
        notifyQueries(-1455418880, ElecConsumptionsDeleteAllEmitter)
    }

    /**
     * Building this query runs no SQL. The SELECT runs each time execute is called, with periodId
     * bound as its only parameter.
     */
    inner class SelectAllQuery<out T: Any>(
        val periodId: String,
        mapper: (SqlCursor) -> T
    ): Query<T>(mapper) {
        /**
         * Listeners are keyed by table name, not by periodId, so a save for any period signals
         * every selectAll query.
         */
        override fun addListener(listener: Query.Listener) {
            driver.addListener("ElecConsumptionDB", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("ElecConsumptionDB", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
            identifier = -1869755502,
            sql = "SELECT * FROM ElecConsumptionDB WHERE periodId = ?",
            mapper = mapper,
            parameters = 1,
            binders = {
                bindString(0, periodId)
            }
        )

        override fun toString(): String = "ElecConsumptions.sq:selectAll"
    }
}
