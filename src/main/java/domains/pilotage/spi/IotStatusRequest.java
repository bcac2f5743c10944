package domains.pilotage.spi;

import domains.pilotage.entities.IotStatusEntity;

import kotlinx.coroutines.flow.Flow;

/**
 * The IoT status call of the consumption backend.
 */
public interface IotStatusRequest {

    /**
     * The connected-equipment capabilities and providers' statuses of the customer, from the
     * consumption backend.
     */
    Flow<IotStatusEntity> getIotStatus();
}
