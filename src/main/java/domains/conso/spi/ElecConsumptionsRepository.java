package domains.conso.spi;

import domains.conso.entities.ConsumptionStepUnit;
import domains.conso.entities.ElecConsumptionsEntity;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * The consumption data the follow-up screen reads; the implementation lives in repositories.conso.
 */
public interface ElecConsumptionsRepository {
    /** The electricity consumptions of the range, one per step, stamped with the contract. */
    Flow<List<ElecConsumptionsEntity>> getElecConsumptions(PeriodRange range, String accordContractId, ConsumptionStepUnit stepUnit);
}
