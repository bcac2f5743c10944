package domains.conso.spi;

import domains.conso.entities.ElecConsumptionsEntity;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlinx.datetime.LocalDateTime;

/**
 * The electricity consumptions kept on the device, by period.
 */
public interface ElecConsumptionsDataStore {

    /**
     * The kept rows of the period from beginDate to endDate.
     */
    Flow<List<ElecConsumptionsEntity>> get(LocalDateTime beginDate, LocalDateTime endDate);

    /**
     * Keeps the rows as those of the period from beginDate to endDate.
     */
    void saveAll(List<ElecConsumptionsEntity> elecConsumptions, LocalDateTime beginDate, LocalDateTime endDate);
}
