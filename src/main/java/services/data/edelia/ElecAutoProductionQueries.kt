/*
 * Reads and writes rows of the ElecAutoProductionDB table through an Android SQLite driver, using
 * the supplied adapter to convert typed columns to and from text. save and deleteAll change the
 * table and then notify listeners under the table name. The queries returned by selectAll register
 * under that same name, so a live query re-runs after either write.
 */
package services.data.edelia

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import domains.conso.entities.ConsumptionStepUnit

import kotlinx.datetime.LocalDateTime

import services.data.edelia.conso.ElecAutoConsumptionContent
import services.data.edelia.conso.ElecConsumptionContent

public class ElecAutoProductionQueries(
  driver: AndroidSqliteDriver,
  private val adapter: ElecAutoProductionDB.Adapter,
) : TransacterImpl(driver) {
  /**
   * Decodes each row by cursor position, so positions 0 to 7 must follow the column order that
   * SELECT * yields. A null in periodId, production, consumption or autoConsumption makes the !!
   * throw, while the other text columns are decoded only when present.
   */
  public fun <T : Any> selectAll(periodId: String, mapper: (
    periodId: String,
    stepUnit: ConsumptionStepUnit?,
    beginDay: LocalDateTime?,
    endDay: LocalDateTime?,
    accordContractId: String?,
    production: Long,
    consumption: ElecConsumptionContent,
    autoConsumption: ElecAutoConsumptionContent
  ) -> T): Query<T> = SelectAllQuery(periodId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)?.let { adapter.stepUnitAdapter.decode(it) },
      cursor.getString(2)?.let { adapter.beginDayAdapter.decode(it) },
      cursor.getString(3)?.let { adapter.endDayAdapter.decode(it) },
      cursor.getString(4),
      cursor.getLong(5)!!,
      adapter.consumptionAdapter.decode(cursor.getString(6)!!),
      adapter.autoConsumptionAdapter.decode(cursor.getString(7)!!)
    )
  }

  /**
   * Builds the row data class directly from the mapped columns.
   */
  public fun selectAll(periodId: String): Query<ElecAutoProductionDB> = selectAll(periodId) { periodId_,
      stepUnit, beginDay, endDay, accordContractId, production, consumption, autoConsumption ->
    ElecAutoProductionDB(
      periodId_,
      stepUnit,
      beginDay,
      endDay,
      accordContractId,
      production,
      consumption,
      autoConsumption
    )
  }

  public fun save(db: ElecAutoProductionDB) {
    // Bind positions are zero-based and match the eight placeholders in order; nullable fields
    // bind as SQL null and are not encoded.
    driver.execute(1953190176, """INSERT OR REPLACE INTO ElecAutoProductionDB (periodId, stepUnit, beginDay, endDay, accordContractId, production, consumption, autoConsumption) VALUES (?, ?, ?, ?, ?, ?, ?, ?)""", 8) {
      bindString(0, db.periodId)
      bindString(1, db.stepUnit?.let { adapter.stepUnitAdapter.encode(it) })
      bindString(2, db.beginDay?.let { adapter.beginDayAdapter.encode(it) })
      bindString(3, db.endDay?.let { adapter.endDayAdapter.encode(it) })
      bindString(4, db.accordContractId)
      bindLong(5, db.production)
      bindString(6, adapter.consumptionAdapter.encode(db.consumption))
      bindString(7, adapter.autoConsumptionAdapter.encode(db.autoConsumption))
    }
    // Without this, selectAll queries that are already being observed would keep showing the old
    // rows.
    notifyQueries(1953190176) { emit ->
      emit("ElecAutoProductionDB")
    }
  }

  /**
   * Empties the table; every query listening on ElecAutoProductionDB re-runs.
   */
  public fun deleteAll() {
    driver.execute(1953190177, "DELETE FROM ElecAutoProductionDB", 0)
    notifyQueries(1953190177, DeleteAllNotifier)
  }

  /**
   * Keeps periodId so that every execution, including re-runs after a notification, filters on the
   * same period.
   */
  private inner class SelectAllQuery<out T : Any>(
    public val periodId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("ElecAutoProductionDB", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("ElecAutoProductionDB", listener = listener)
    }

    /**
     * The caller's mapper receives the cursor, which holds only the rows whose periodId equals the
     * bound value.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1714841278, """SELECT * FROM ElecAutoProductionDB WHERE periodId = ?""", mapper, 1) {
      bindString(0, periodId)
    }

    override fun toString(): String = "ElecAutoProduction.sq:selectAll"
  }
}
