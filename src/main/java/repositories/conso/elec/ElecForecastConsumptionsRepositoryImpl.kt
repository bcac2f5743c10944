/*
 * Supplies the electricity forecast for a fluid and strategy by handing fetchCacheOrNetwork the
 * caller's forceRefresh flag, a request flow keyed to month starts taken from dateUtils.today, the
 * datastore's stored forecast and a callback that saves a fetched forecast.
 */
package repositories.conso.elec

import domains.conso.entities.ElecForecastConsumptionsEntity
import domains.conso.entities.ForecastConsumptionStrategy
import domains.conso.entities.ForecastConsumptionsFluid
import domains.conso.spi.ElecForecastConsumptionsDataStore
import domains.conso.spi.ElecForecastConsumptionsRepository
import domains.conso.spi.ElecForecastConsumptionsRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import services.utils.DateUtils
import services.utils.fetchCacheOrNetwork

class ElecForecastConsumptionsRepositoryImpl(
    val dataStore: ElecForecastConsumptionsDataStore,
    val forecastRequest: ElecForecastConsumptionsRequest,
    val dateUtils: DateUtils,
) : ElecForecastConsumptionsRepository {

    /**
     * The request gets the first day of the current month, then the first day of that month a year
     * earlier; a today on the 20th yields the 1st of this month and the 1st of that month last
     * year. The datastore read and save here take no dates.
     */
    override fun getElecForecastConsumptions(fluid: ForecastConsumptionsFluid, strategy:ForecastConsumptionStrategy, forceRefresh: Boolean): Flow<ElecForecastConsumptionsEntity> = fetchCacheOrNetwork(
        forceRefresh,
        forecastRequest.getElecForecastConsumptions(fluid,
            dateUtils.today.let { LocalDate(it.year, it.monthNumber, 1) },
            dateUtils.today.minus(DateTimeUnit.YEAR).let { LocalDate(it.year, it.monthNumber, 1) },
            strategy
        ),
        dataStore.get(),
        { elecForecastConsumptions -> dataStore.save(elecForecastConsumptions) }
    )

}
