package domains.conso.spi;

import domains.conso.entities.ConsumptionsComparisonEntity;
import kotlinx.coroutines.flow.Flow;
import kotlinx.datetime.LocalDateTime;

/**
 * The consumption data the follow-up screen reads; the implementation lives in repositories.conso.
 */
public interface ConsumptionsComparisonRepository {
    /** The comparison of the selected period with the reference period. */
    Flow<ConsumptionsComparisonEntity> getComparison(LocalDateTime selectedStartTime, LocalDateTime selectedEndTime, LocalDateTime referenceStartTime, LocalDateTime referenceEndTime);
}
