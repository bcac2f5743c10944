/*
 * Streams enabler lists from the request and saves each one to the data store on the IO
 * dispatcher, then reads flags back from that store.
 */
package repositories.globalcms.enabler

import domains.enablers.EnablerDataStore
import domains.enablers.EnablerEntity
import domains.enablers.EnablerRepository
import domains.enablers.EnablersRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class EnablerRepositoryImpl(
    private val dataStore: EnablerDataStore,
    private val request: EnablersRequest
) : EnablerRepository {
    override fun getAndSaveEnablers(): Flow<List<EnablerEntity>> {
        return request.enablers.onEach { enablers ->
            dataStore.saveEnablers(enablers)
        }.flowOn(Dispatchers.IO)
    }

    override fun clearDB() = dataStore.clear()

    /**
     * When the store returns null, the flag falls back to the enum default; valueOf throws
     * IllegalArgumentException if key matches no Enablers constant.
     */
    override fun isEnablerActive(key: String): Boolean = dataStore.isEnablerActive(key)
        ?: EnablerEntity.Enablers.valueOf(key).defaultValue
}
