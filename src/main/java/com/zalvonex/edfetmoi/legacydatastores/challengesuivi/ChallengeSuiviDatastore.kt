/*
 * Reads, replaces and deletes the stored challenge-suivi row for one contract id through the
 * legacy database's query set. Reads and deletes are cold flows that touch the database only when
 * collected, while saving runs at once on the caller's thread.
 */
package com.zalvonex.edfetmoi.legacydatastores.challengesuivi

import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.SqliteChallengeSuivi
import com.zalvonex.edfetmoi.services.observability.log.LogUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ChallengeSuiviDatastore(
    private val database: LegacyDatabase,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    fun getChallengeSuivi(accordContractId: String): Flow<SqliteChallengeSuivi> {
        // The query runs each time the flow is collected, on the collector's thread (its
        // subscribers set screen state there), so every collection reads the current row.
        return flow {
            val challengeSuivi = database.challengeSuiviQueries
                .get(accordContractId)
                .executeAsOneOrNull()
            // When no row exists, the flow completes without emitting, so collectors receive
            // nothing rather than null.
            if (challengeSuivi != null) {
                emit(challengeSuivi)
            }
        }
    }

    fun saveChallengeSuivi(
        accordContractId: String,
        challengeSuivi: SqliteChallengeSuivi,
    ) {
        val queries = database.challengeSuiviQueries
        // Replace any existing entry for this contract atomically
        queries.transaction {
            queries.clear(accordContractId)
            queries.save(challengeSuivi)
        }
    }

    fun clearAsync(accordContractId: String?): Flow<Unit> {
        return flow {
            // A null id is sent as an empty string, so the delete still runs instead of being
            // skipped.
            database.challengeSuiviQueries.clear(accordContractId.orEmpty())
            emit(Unit)
        }.flowOn(ioDispatcher).catch {
            LogUtils.logDebug("[ChallengeSuiviRO] delete() ${it.localizedMessage}")
        }
    }
}
