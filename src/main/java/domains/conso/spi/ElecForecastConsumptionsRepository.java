package domains.conso.spi;

import domains.conso.entities.ElecForecastConsumptionsEntity;
import domains.conso.entities.ForecastConsumptionStrategy;
import domains.conso.entities.ForecastConsumptionsFluid;
import kotlinx.coroutines.flow.Flow;

/**
 * The consumption data the follow-up screen reads; the implementation lives in repositories.conso.
 */
public interface ElecForecastConsumptionsRepository {
    /** The forecast of the current month for the fluid, from the cache unless forceRefresh. */
    Flow<ElecForecastConsumptionsEntity> getElecForecastConsumptions(ForecastConsumptionsFluid fluid, ForecastConsumptionStrategy strategy, boolean forceRefresh);
}
