package domains.conso.spi;

import domains.conso.entities.ElecAutoProductionEntity;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlinx.datetime.LocalDateTime;

/**
 * The electricity auto-production kept on the device, by period.
 */
public interface ElecAutoProductionDataStore {

    /**
     * The kept rows of the period from beginDate to endDate.
     */
    Flow<List<ElecAutoProductionEntity>> get(LocalDateTime beginDate, LocalDateTime endDate);

    /**
     * Keeps the rows as those of the period from beginDate to endDate.
     */
    void saveAll(List<ElecAutoProductionEntity> elecAutoProductions, LocalDateTime beginDate, LocalDateTime endDate);
}
