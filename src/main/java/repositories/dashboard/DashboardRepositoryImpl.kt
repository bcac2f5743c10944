package repositories.dashboard

import domains.dashboard.entities.PilotageTileEntity
import domains.dashboard.spi.DashboardDataStore
import domains.dashboard.spi.DashboardRepository
import domains.dashboard.spi.DashboardRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import services.utils.fetchCacheOrNetwork

class DashboardRepositoryImpl(
    private val dataStore: DashboardDataStore,
    private val request: DashboardRequest
) : DashboardRepository {

    override fun getPilotageTiles(): Flow<PilotageTileEntity?> {
        // request.getPilotageTile() and getPilotageTile() are called on the caller's thread
        // when this runs; flowOn only moves collection of the resulting flow to Dispatchers.IO.
        return fetchCacheOrNetwork(
            true,
            request.getPilotageTile(),
            dataStore.getPilotageTile(),
            savePilotageTileToDataStore()
        ).flowOn(Dispatchers.IO)
    }

    // Persists a tile received from the network into the local store
    private fun savePilotageTileToDataStore(): (PilotageTileEntity) -> Unit = { tile ->
        dataStore.savePilotageTile(tile)
    }

}
