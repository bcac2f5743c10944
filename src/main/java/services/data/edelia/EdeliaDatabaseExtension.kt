/*
 * Empties the consumption, comparison, auto-production and forecast tables in one call.
 */
package services.data.edelia

internal fun EdeliaDatabase.clearAllTables() {
    elecConsumptionsQueries.deleteAll()
    consumptionsComparisonQueries.deleteAll()
    elecAutoProductionQueries.deleteAll()
    elecForecastConsumptionsQueries.delete()
}
