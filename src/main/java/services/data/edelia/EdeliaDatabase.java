/*
 * SQLDelight database of consumption data, with its own query group for comparisons,
 * self-production, consumptions and forecasts; transactions come from Transacter.
 */
package services.data.edelia;

import app.cash.sqldelight.Transacter;

public interface EdeliaDatabase extends Transacter {
	ConsumptionsComparisonQueries getConsumptionsComparisonQueries();

	ElecAutoProductionQueries getElecAutoProductionQueries();

	ElecConsumptionsQueries getElecConsumptionsQueries();

	ElecForecastConsumptionsQueries getElecForecastConsumptionsQueries();
}
