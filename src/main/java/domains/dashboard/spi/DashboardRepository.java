package domains.dashboard.spi;

import domains.dashboard.entities.PilotageTileEntity;
import kotlinx.coroutines.flow.Flow;

/**
 * The dashboard's pilotage (equipment control) tile, from the cache or the network.
 */
public interface DashboardRepository {
    Flow<PilotageTileEntity> getPilotageTiles();
}
