/*
 * Reads and writes one stored season search per contract id through the legacy database queries.
 * The read runs its query once when called, so the returned flow emits that snapshot once, or
 * completes empty, and does not follow later saves.
 */
package com.zalvonex.edfetmoi.legacydatastores.seasonsearch

import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models.SqliteSeasonSearch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

class SeasonSearchDatastore(private val database: LegacyDatabase) {

    fun getSeasonSearch(accordContractId: String): Flow<SqliteSeasonSearch> {
        val result = try {
            database.seasonSearchQueries.get(accordContractId)
                .executeAsOneOrNull()
        } catch (exception: IllegalStateException) {
            // executeAsOneOrNull throws IllegalStateException when more than one row matches; that
            // case also yields an empty flow.
            return emptyFlow()
        }

        return result?.let {
            flow {
                emit(it)
            }
        } ?: emptyFlow()
    }

    fun saveSeasonSearch(accordContractId: String, seasonSearch: SqliteSeasonSearch) {
        val queries = database.seasonSearchQueries
        // Clearing and saving inside one transaction keeps a failed save from leaving the contract
        // with no row.
        queries.transaction {
            queries.clear(accordContractId)
            queries.save(seasonSearch)
        }
    }
}
