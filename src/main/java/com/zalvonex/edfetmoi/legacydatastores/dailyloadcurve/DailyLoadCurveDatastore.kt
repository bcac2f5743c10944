/*
 * Exposes daily load curves for one contract and date window as a Flow that re-emits the whole
 * list whenever the table changes, and saves batches of curves in one transaction. Each non-null
 * contract situation id given to a save is kept in an in-memory set.
 */
package com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * Datastore for daily load curves
 */
class DailyLoadCurveDatastore(
    private val database: LegacyDatabase
) {
    /**
     * Being a set, an id saved several times is held once; it is added only after the transaction
     * block returns, so a throwing save leaves it unchanged.
     */
    private val savedIds: MutableSet<Int> = mutableSetOf()
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    fun getCurvesForDates(
        accordContractId: String,
        startDate: Date?,
        endDate: Date?
    ): Flow<List<SqliteDailyLoadCurve>> {
        return database
            .dailyLoadCurveQueries
            .getCurvesForDates(accordContractId, startDate, endDate)
            .asFlow()
            .mapToList(ioDispatcher)
    }

    fun saveLoadCurve(
        contractSituationId: Int?,
        loadCurves: List<SqliteDailyLoadCurve>
    ) {
        // Every save in the batch commits together, and a thrown exception rolls back the rows
        // already written.
        database.dailyLoadCurveQueries.transaction {
            loadCurves.forEach { curve ->
                database.dailyLoadCurveQueries
                    .save(curve)
            }
        }

        contractSituationId?.let { savedIds += it }
    }
}
