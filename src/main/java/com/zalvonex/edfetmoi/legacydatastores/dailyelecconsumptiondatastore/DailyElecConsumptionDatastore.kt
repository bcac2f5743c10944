package com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumptiondatastore

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList

import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumption.models.SqliteDailyElecConsumption

import java.util.Date

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

class DailyElecConsumptionDatastore(
    val database: LegacyDatabase,
) {
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val subscriptions = mutableSetOf<Job>()

    /**
     * Returns the list of consumptions using the provided filters
     * @param accordContractId: filter by accord contract id
     * @param beginDate: filter by begin date
     * @param endDate: filter by end date
     *
     * @return: a [Flow] of list of [SqliteDailyElecConsumption] objects
     */
    fun observeConsumptions(
        accordContractId: String,
        beginDate: Date,
        endDate: Date
    ): Flow<List<SqliteDailyElecConsumption>> {
        // The query re-runs and emits a fresh list whenever the table changes; mapping rows to the
        // list happens on the IO dispatcher.
        return database.dailyElecConsumptionQueries
            .getConsumptionsForDates(
                contractId = accordContractId,
                startDate = beginDate,
                endDate = endDate
            )
            .asFlow()
            .mapToList(ioDispatcher)
    }

    /**
     * Returns the oldest consumption using the provided filters
     *
     * @param accordContractId: filter by accord contract id
     *
     * @return: a [Flow] of [SqliteDailyElecConsumption] objects
     */
    fun observeOldestDailyData(
        accordContractId: String,
    ): Flow<SqliteDailyElecConsumption> {
        // Runs the query once, at call time, so rows saved later never reach this flow.
        val consumption =
            database.dailyElecConsumptionQueries.getConsumptionsForMinDate(accordContractId)
                .executeAsOneOrNull()

        return if (consumption != null) {
            flow { emit(consumption) }
        } else {
            // With no row, the flow completes without emitting, and a collector calling first()
            // gets NoSuchElementException.
            emptyFlow()
        }
    }

    /**
     * Save the provided consumption list
     *
     * @param list: list of [SqliteDailyElecConsumption] objects
     */
    fun saveDailyElectricityConsumptions(list: ArrayList<SqliteDailyElecConsumption>) {
        val queries = database.dailyElecConsumptionQueries
        // All saves commit together; if one throws, the transaction rolls back and none are kept.
        // An empty list commits nothing.
        queries.transaction {
            list.forEach { sqliteDailyElecConsumption ->
                queries.save(sqliteDailyElecConsumption)
            }
        }
    }
}
