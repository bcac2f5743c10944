package domains.dashboard.spi;

import domains.dashboard.entities.PilotageTileEntity;

import kotlinx.coroutines.flow.Flow;

/**
 * The CMS request of the dashboard's tiles.
 */
public interface DashboardRequest {

    /**
     * The equipment-control (pilotage) tile.
     */
    Flow<PilotageTileEntity> getPilotageTile();
}
