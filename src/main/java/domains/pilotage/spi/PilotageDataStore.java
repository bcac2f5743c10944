package domains.pilotage.spi;

import domains.pilotage.entities.PilotageInfoEntity;
import kotlinx.coroutines.flow.Flow;

/**
 * The equipment-control (pilotage) content kept on the device.
 */
public interface PilotageDataStore {

    /**
     * The kept content (null when none), again each time it changes.
     */
    Flow<PilotageInfoEntity> getPilotageInfo();

    void savePilotageInfo(PilotageInfoEntity pilotageInfoEntity);
}
