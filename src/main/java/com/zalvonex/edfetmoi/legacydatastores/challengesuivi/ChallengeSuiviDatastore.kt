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
        // The query runs when this is called, on the caller's thread, not when the flow is
        // collected, so the flow replays that one read.
        val challengeSuivi = database.challengeSuiviQueries
            .get(accordContractId)
            .executeAsOneOrNull()
        return if (challengeSuivi != null) {
            flow { emit(challengeSuivi) }
        } else {
            // A missing row yields a flow that completes without emitting, never a null value.
            emptyFlow()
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
            database.challengeSuiviQueries.clear(accordContractId.orEmpty())
            emit(Unit)
        }.flowOn(ioDispatcher).catch {
            LogUtils.logDebug("[ChallengeSuiviRO] delete() ${it.localizedMessage}")
        }
    }
}
