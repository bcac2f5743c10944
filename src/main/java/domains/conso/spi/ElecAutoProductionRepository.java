package domains.conso.spi;

import domains.conso.entities.ConsumptionStepUnit;
import domains.conso.entities.ElecAutoProductionEntity;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlinx.datetime.LocalDateTime;

/**
 * The consumption data the follow-up screen reads; the implementation lives in repositories.conso.
 */
public interface ElecAutoProductionRepository {
    /** The solar production and auto-consumption between the two times, one per step. */
    Flow<List<ElecAutoProductionEntity>> getElecAutoProduction(ConsumptionStepUnit stepUnit, String accordContractId, LocalDateTime startTime, LocalDateTime endTime);
}
