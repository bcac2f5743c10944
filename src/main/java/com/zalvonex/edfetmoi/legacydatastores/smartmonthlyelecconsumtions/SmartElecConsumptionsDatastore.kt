/*
 * Saves a list of monthly consumption rows inside one database transaction, with one per-row save
 * call for each item.
 */
package com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumtions

import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumptions.models.SqliteSmartMonthlyElecConsumptions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SmartElecConsumptionsDatastore(private val database: LegacyDatabase) {
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

  fun save(consumptionList: List<SqliteSmartMonthlyElecConsumptions>) {
    with(database.smartMonthlyElecConsumptionsQueries) {
      transaction {
        consumptionList.forEach {
          // Resolves to the queries object's save through the with receiver, not this class's list
          // overload; an empty list writes nothing.
          save(it)
        }
      }
    }
  }
}
