/*
 * Reads and writes rows of the ConsumptionsComparisonDB table through a SQLDelight driver, each
 * row pairing a selected and a reference period with their cost and energy totals. Reads go
 * through SelectAllQuery, which filters by entity id, walks the cursor by column position and
 * hands the sixteen values to a mapper. Time columns are stored as text, turned back into times by
 * the adapter's decode on read and into text by its encode on write. update and deleteAll notify
 * listeners under the table name, the same key SelectAllQuery registers under, so live queries
 * re-run after each write.
 */
package services.data.edelia

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import kotlinx.datetime.LocalDateTime

/**
 * Holds the column adapters for the time fields; the driver passed in is kept by TransacterImpl
 * and reached below as driver.
 */
class ConsumptionsComparisonQueries(
  driver: AndroidSqliteDriver,
  private val adapter: ConsumptionsComparisonDB.Adapter,
) : TransacterImpl(driver) {
  /**
   * Cursor indices must match the order in which SELECT * returns the columns. Non-null columns
   * use !!, so a NULL stored in one of them throws NullPointerException while the row is built;
   * only the two error-flag columns may come back as null.
   */
  public fun <T : Any> selectAll(consumptionsComparisonEntityId: String, mapper: (
    consumptionsComparisonEntityId: String,
    unitsEnergyMeter: String,
    unitsCost: String,
    selectedPeriodPeriodStartTime: LocalDateTime,
    selectedPeriodPeriodEndTime: LocalDateTime,
    selectedPeriodCostTotal: Double,
    selectedPeriodEnergyMeterTotal: Double,
    selectedPeriodErrorFlags: String?,
    referencePeriodPeriodStartTime: LocalDateTime,
    referencePeriodPeriodEndTime: LocalDateTime,
    referencePeriodCostTotal: Double,
    referencePeriodEnergyMeterTotal: Double,
    referencePeriodErrorFlags: String?,
    weatherImpactMessageCode: String,
    differenceRateCostTotal: Double,
    differenceRateEnergyMeterTotal: Double,
  ) -> T): Query<T> = SelectAllQuery(consumptionsComparisonEntityId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      adapter.selectedPeriodStartTimeAdapter.decode(cursor.getString(3)!!),
      adapter.selectedPeriodEndTimeAdapter.decode(cursor.getString(4)!!),
      cursor.getDouble(5)!!,
      cursor.getDouble(6)!!,
      cursor.getString(7),
      adapter.referencePeriodStartTimeAdapter.decode(cursor.getString(8)!!),
      adapter.referencePeriodEndTimeAdapter.decode(cursor.getString(9)!!),
      cursor.getDouble(10)!!,
      cursor.getDouble(11)!!,
      cursor.getString(12),
      cursor.getString(13)!!,
      cursor.getDouble(14)!!,
      cursor.getDouble(15)!!
    )
  }

  /**
   * Builds each row straight into a ConsumptionsComparisonDB, passing the mapper's values through
   * in the same order.
   */
  public fun selectAll(consumptionsComparisonEntityId: String): Query<ConsumptionsComparisonDB> =
      selectAll(consumptionsComparisonEntityId) { consumptionsComparisonEntityId, unitsEnergyMeter,
      unitsCost, selectedPeriodPeriodStartTime, selectedPeriodPeriodEndTime,
      selectedPeriodCostTotal, selectedPeriodEnergyMeterTotal, selectedPeriodErrorFlags,
      referencePeriodPeriodStartTime, referencePeriodPeriodEndTime, referencePeriodCostTotal,
      referencePeriodEnergyMeterTotal, referencePeriodErrorFlags, weatherImpactMessageCode,
      differenceRateCostTotal, differenceRateEnergyMeterTotal ->
    ConsumptionsComparisonDB(
      consumptionsComparisonEntityId,
      unitsEnergyMeter,
      unitsCost,
      selectedPeriodPeriodStartTime,
      selectedPeriodPeriodEndTime,
      selectedPeriodCostTotal,
      selectedPeriodEnergyMeterTotal,
      selectedPeriodErrorFlags,
      referencePeriodPeriodStartTime,
      referencePeriodPeriodEndTime,
      referencePeriodCostTotal,
      referencePeriodEnergyMeterTotal,
      referencePeriodErrorFlags,
      weatherImpactMessageCode,
      differenceRateCostTotal,
      differenceRateEnergyMeterTotal
    )
  }

  /**
   * Upserts one full row; the entity id may be null and is bound as given.
   */
  public fun update(
    consumptionsComparisonEntityId: String?,
    unitsEnergyMeter: String,
    unitsCost: String,
    selectedPeriodPeriodStartTime: LocalDateTime,
    selectedPeriodPeriodEndTime: LocalDateTime,
    selectedPeriodCostTotal: Double,
    selectedPeriodEnergyMeterTotal: Double,
    selectedPeriodErrorFlags: String?,
    referencePeriodPeriodStartTime: LocalDateTime,
    referencePeriodPeriodEndTime: LocalDateTime,
    referencePeriodCostTotal: Double,
    referencePeriodEnergyMeterTotal: Double,
    referencePeriodErrorFlags: String?,
    weatherImpactMessageCode: String,
    differenceRateCostTotal: Double,
    differenceRateEnergyMeterTotal: Double,
  ) {
    // INSERT OR REPLACE deletes any row that clashes on a unique key and inserts this one whole,
    // so nothing from the old row survives; the same integer id is reused in notifyQueries below.
    driver.execute(456487520, """
        |INSERT OR REPLACE INTO ConsumptionsComparisonDB (
        | consumptionsComparisonEntityId,
        | unitsEnergyMeter,
        | unitsCost,
        | selectedPeriodPeriodStartTime,
        | selectedPeriodPeriodEndTime,
        | selectedPeriodCostTotal,
        | selectedPeriodEnergyMeterTotal,
        | selectedPeriodErrorFlags,
        | referencePeriodPeriodStartTime,
        | referencePeriodPeriodEndTime,
        | referencePeriodCostTotal,
        | referencePeriodEnergyMeterTotal,
        | referencePeriodErrorFlags,
        | weatherImpactMessageCode,
        | differenceRateCostTotal,
        | differenceRateEnergyMeterTotal
        |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 16) {
        // Bind indices are zero-based and follow the column list above, one per placeholder,
        // sixteen in all.
        bindString(0, consumptionsComparisonEntityId)
        bindString(1, unitsEnergyMeter)
        bindString(2, unitsCost)
        // Encoded with the same adapters selectAll decodes with, so changing only one side breaks
        // the round trip for stored times.
        bindString(3, adapter.selectedPeriodStartTimeAdapter.encode(selectedPeriodPeriodStartTime))
        bindString(4, adapter.selectedPeriodEndTimeAdapter.encode(selectedPeriodPeriodEndTime))
        bindDouble(5, selectedPeriodCostTotal)
        bindDouble(6, selectedPeriodEnergyMeterTotal)
        bindString(7, selectedPeriodErrorFlags)
        bindString(8, adapter.referencePeriodStartTimeAdapter.encode(referencePeriodPeriodStartTime))
        bindString(9, adapter.referencePeriodEndTimeAdapter.encode(referencePeriodPeriodEndTime))
        bindDouble(10, referencePeriodCostTotal)
        bindDouble(11, referencePeriodEnergyMeterTotal)
        bindString(12, referencePeriodErrorFlags)
        bindString(13, weatherImpactMessageCode)
        bindDouble(14, differenceRateCostTotal)
        bindDouble(15, differenceRateEnergyMeterTotal)
      }
    // Runs after the insert, so listening queries re-read and see the new row.
    notifyQueries(456487520) { emit -> emit("ConsumptionsComparisonDB") }
  }

  /**
   * Empties the table; every query listening on ConsumptionsComparisonDB re-runs.
   */
  public fun deleteAll() {
    // No WHERE clause, so rows for every entity id go, and the statement takes zero bound
    // parameters.
    driver.execute(456487521, "DELETE FROM ConsumptionsComparisonDB", 0)
    notifyQueries(456487521) { emit -> emit("ConsumptionsComparisonDB") }
  }

  /**
   * Inner so it can use the outer driver; each instance is bound to one entity id.
   */
  inner class SelectAllQuery<out T : Any>(
    public val entityId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listens on the whole table, so a write for any entity id re-runs this query, not only writes
     * for its own id.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("ConsumptionsComparisonDB", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("ConsumptionsComparisonDB", listener = listener)
    }

    /**
     * The driver runs the statement and applies the mapper to the cursor; the row filter is the
     * one bound parameter.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1586537998,
        "SELECT * FROM ConsumptionsComparisonDB WHERE consumptionsComparisonEntityId = ?", mapper, 1)
    {
      // entityId fills the single placeholder at index zero.
      bindString(0, entityId)
    }

    /**
     * Text shown when the query is printed, as in logs.
     */
    override fun toString(): String = "ConsumptionsComparison.sq:selectAll"
  }
}
