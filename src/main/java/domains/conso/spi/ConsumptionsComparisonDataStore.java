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

    /**
     * Keeps the comparison under the given id, in place of the one kept under it before.
     */
    void saveComparison(String consumptionsComparisonEntityId, ConsumptionsComparisonEntity consumptionsComparisonEntity);
}
