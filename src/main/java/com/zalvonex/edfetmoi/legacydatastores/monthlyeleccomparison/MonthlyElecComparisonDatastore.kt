/*
 * Reads monthly electricity comparison rows for a contract as a Flow and writes batches of them
 * through LegacyDatabase's generated queries. Each save notifies the table, so Flows that are
 * already open re-emit.
 */
package com.zalvonex.edfetmoi.legacydatastores.monthlyeleccomparison

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** Datastore for monthly elec comparison-related operations. */
class MonthlyElecComparisonDatastore(private val database: LegacyDatabase) {

  /**
   * mapToList runs each query and its row mapping on this dispatcher, off the collector's thread.
   */
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

  fun getComparisonsForDates(
      accordContractId: String,
      beginMonth: Date,
      endMonth: Date
  ): Flow<List<SqliteMonthlyElecComparison>> {
    // Only comparisons whose averageConsumingHomesPct is below 150 are returned
    return database.monthlyElecComparisonQueries
        .getComparisonsForDates(accordContractId, beginMonth, endMonth, 150L)
        .asFlow()
        .mapToList(ioDispatcher)
  }

  fun saveComparisons(monthlyElecComparisons: List<SqliteMonthlyElecComparison>) {
    val queries = database.monthlyElecComparisonQueries
    // The batch runs in one transaction, so a failing save rolls back the earlier ones; an empty
    // list writes nothing.
    queries.transaction {
      monthlyElecComparisons.forEach { monthlyElecComparison ->
        queries.save(monthlyElecComparison)
      }
    }
  }
}
