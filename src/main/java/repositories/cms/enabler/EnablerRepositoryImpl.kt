/*
 * Persists every enabler list fetched by the request as it is collected, and answers whether an
 * enabler is on from its stored row or, failing that, its enum default.
 */
package repositories.cms.enabler

import domains.enablers.EnablerDataStore
import domains.enablers.EnablerEntity
import domains.enablers.EnablerRepository
import domains.enablers.EnablersRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import services.data.cms.enabler.EnablerDataStoreImpl

class EnablerRepositoryImpl(
    private val dataStore: EnablerDataStore,
    private val enablersRequest: EnablersRequest
) : EnablerRepository {

    override fun getAndSaveEnablers(): Flow<List<EnablerEntity>> {
        // Lists are saved before being passed downstream, so collectors only receive persisted
        // lists.
        return enablersRequest.getEnablers().onEach { enablers ->
            dataStore.saveEnablers(enablers)
        }.flowOn(Dispatchers.IO)
    }

    // Uses the stored value if there is one, otherwise the enabler's default
    override fun isEnabled(enabler: String): Boolean {
        // Requires an EnablerDataStoreImpl; without a stored row, an unknown name makes valueOf
        // throw.
        return (dataStore as EnablerDataStoreImpl).cmsDatabase.enablerDB.getEnabler(enabler)
            .executeAsOneOrNull()?.isEnabled ?: EnablerEntity.Enablers.valueOf(enabler).isEnabled
    }
}
