package domains.conso.spi;

import domains.conso.entities.ConsumptionsComparisonEntity;
import kotlinx.coroutines.flow.Flow;

/**
 * The consumption comparisons kept on the device.
 */
public interface ConsumptionsComparisonDataStore {

    /**
     * The kept comparison of the given id (an empty flow when none is kept).
     */
    Flow<ConsumptionsComparisonEntity> getComparison(String consumptionsComparisonEntityId);
}
