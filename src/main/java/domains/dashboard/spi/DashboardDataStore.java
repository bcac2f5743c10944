package domains.dashboard.spi;

import domains.dashboard.entities.PilotageTileEntity;
import kotlinx.coroutines.flow.Flow;

/**
 * The dashboard's equipment-control tile kept on the device.
 */
public interface DashboardDataStore {

    /**
     * The kept tile (null when none), again each time it changes.
     */
    Flow<PilotageTileEntity> getPilotageTile();

    void savePilotageTile(PilotageTileEntity tile);
}
