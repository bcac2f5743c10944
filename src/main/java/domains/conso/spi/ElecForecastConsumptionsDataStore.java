package domains.conso.spi;

import domains.conso.entities.ElecForecastConsumptionsEntity;
import kotlinx.coroutines.flow.Flow;

/**
 * The electricity consumption forecast kept on the device (one at most).
 */
public interface ElecForecastConsumptionsDataStore {

    /**
     * The kept forecast.
     */
    Flow<ElecForecastConsumptionsEntity> get();

    /**
     * Keeps the forecast in place of the previous one.
     */
    void save(ElecForecastConsumptionsEntity elecForecastConsumptions);
}
