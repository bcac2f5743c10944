/*
 * Declares the network port for a consumption forecast, answered as a Kotlin Flow of one forecast
 * entity.
 */
package domains.conso.spi;

import domains.conso.entities.ElecForecastConsumptionsEntity;
import domains.conso.entities.ForecastConsumptionStrategy;
import domains.conso.entities.ForecastConsumptionsFluid;
import kotlinx.coroutines.flow.Flow;
import kotlinx.datetime.LocalDate;

/**
 * Asks the consumption API for the forecast of a period.
 */
public interface ElecForecastConsumptionsRequest {

    /**
     * Takes calendar dates rather than date-times, unlike ConsumptionsRequest, together with the
     * fluid and the strategy.
     */
    Flow<ElecForecastConsumptionsEntity> getElecForecastConsumptions(
            ForecastConsumptionsFluid fluid,
            LocalDate beginDate,
            LocalDate endDate,
            ForecastConsumptionStrategy strategy);
}
