/*
 * Wraps the monthly heating consumption queries: reads come back as a flow of row lists, and
 * writes store a batch of rows together.
 */
package com.zalvonex.edfetmoi.legacydatastores.monthlyelecheatingconsumption

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.monthlyelecheatingconsumption.models.SqliteMonthlyElecHeatingConsumption
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.util.Date

class MonthlyElecHeatingConsumptionDatastore(
    private val database: LegacyDatabase,
) {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Emits the matching rows and then a fresh list each time a write notifies the table;
     * `mapToList` runs the query on the IO dispatcher.
     */
    fun observeConsumptionsForDates(
        accordContractId: String,
        beginDate: Date,
        endDate: Date,
    ) = database.monthlyElecHeatingConsumptionQueries.getConsumptionsForDates(
        accordContractId = accordContractId,
        beginDate = beginDate,
        endDate = endDate
    ).asFlow().mapToList(dispatcher)

    fun saveConsumptions(
        monthlyElecHeatingConsumptions: List<SqliteMonthlyElecHeatingConsumption>
    ) {
        // A failing save rolls back the whole batch. Listeners are notified once, after commit,
        // rather than per row, and an empty list writes nothing.
        database.monthlyElecHeatingConsumptionQueries.transaction {
            monthlyElecHeatingConsumptions.forEach(
                database.monthlyElecHeatingConsumptionQueries::save
            )
        }
    }
}
