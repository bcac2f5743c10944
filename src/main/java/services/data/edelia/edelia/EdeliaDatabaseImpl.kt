/*
 * Backs the EdeliaDatabase interface with one SQLite driver. The constructor builds four query
 * objects over that shared driver, three of them also given a column adapter, and the getters hand
 * out those same instances. The nested Schema object fixes version 6, creates all four tables on a
 * new file and, on upgrade, replays numbered steps that drop and recreate tables. Callers of
 * migrate may pass AfterVersion callbacks, which are run between the steps so that each runs once
 * the schema reaches the version after its own.
 */
package services.data.edelia.edelia

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import services.data.edelia.ConsumptionsComparisonDB
import services.data.edelia.ConsumptionsComparisonQueries
import services.data.edelia.EdeliaDatabase
import services.data.edelia.ElecAutoProductionDB
import services.data.edelia.ElecAutoProductionQueries
import services.data.edelia.ElecConsumptionDB
import services.data.edelia.ElecConsumptionsQueries
import services.data.edelia.ElecForecastConsumptionsQueries

/**
 * Extends TransacterImpl over the same driver the query objects use, so transactions started
 * through this object run on the connection those queries also use.
 */
internal class EdeliaDatabaseImpl(
    driver: AndroidSqliteDriver,
    consumptionsComparisonAdapter: ConsumptionsComparisonDB.Adapter,
    elecAutoProductionAdapter: ElecAutoProductionDB.Adapter,
    elecConsumptionAdapter: ElecConsumptionDB.Adapter
) : TransacterImpl(driver), EdeliaDatabase {

    /**
     * Each query object is created once at construction and reused; the getters below return these
     * instances, never new ones.
     */
    private val consumptionsComparisonQueries: ConsumptionsComparisonQueries = ConsumptionsComparisonQueries(driver, consumptionsComparisonAdapter)

    private val elecAutoProductionQueries: ElecAutoProductionQueries = ElecAutoProductionQueries(driver, elecAutoProductionAdapter)

    private val elecConsumptionsQueries: ElecConsumptionsQueries = ElecConsumptionsQueries(driver, elecConsumptionAdapter)

    /**
     * The forecast table's queries take no adapter, unlike the other three.
     */
    private val elecForecastConsumptionsQueries: ElecForecastConsumptionsQueries = ElecForecastConsumptionsQueries(driver)

    override fun getConsumptionsComparisonQueries(): ConsumptionsComparisonQueries = consumptionsComparisonQueries

  override fun getElecAutoProductionQueries(): ElecAutoProductionQueries = elecAutoProductionQueries

  override fun getElecConsumptionsQueries(): ElecConsumptionsQueries = elecConsumptionsQueries

  override fun getElecForecastConsumptionsQueries(): ElecForecastConsumptionsQueries = elecForecastConsumptionsQueries

  /**
   * The Android driver calls create on a new database file and calls migrate when the stored
   * version is lower than version.
   */
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {

        /**
         * Must stay one above the highest migrate step: steps exist for 1 to 5, so a step added
         * for 6 needs this raised to 7.
         */
        override val version: Long
            get() = 6

        /**
         * Builds the version 6 layout directly in one pass; migrate is not replayed for a new
         * file.
         */
        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // Unlike the other three statements this one has no IF NOT EXISTS, so running it where
            // the table already exists makes SQLite raise an error.
            driver.execute(null, """
                |CREATE TABLE ConsumptionsComparisonDB (
                |   consumptionsComparisonEntityId TEXT PRIMARY KEY,
                |   unitsEnergyMeter TEXT NOT NULL,
                |   unitsCost TEXT NOT NULL,
                |   selectedPeriodPeriodStartTime TEXT NOT NULL,
                |   selectedPeriodPeriodEndTime TEXT NOT NULL,
                |   selectedPeriodCostTotal REAL NOT NULL,
                |   selectedPeriodEnergyMeterTotal REAL NOT NULL,
                |   selectedPeriodErrorFlags TEXT,
                |   referencePeriodPeriodStartTime TEXT NOT NULL,
                |   referencePeriodPeriodEndTime TEXT NOT NULL,
                |   referencePeriodCostTotal REAL NOT NULL,
                |   referencePeriodEnergyMeterTotal REAL NOT NULL,
                |   referencePeriodErrorFlags TEXT,
                |   weatherImpactMessageCode TEXT NOT NULL,
                |   differenceRateCostTotal REAL NOT NULL,
                |   differenceRateEnergyMeterTotal REAL NOT NULL
                |)
                """.trimMargin(), 0)
            // SQLite treats NULLs as distinct inside UNIQUE, so rows whose stepUnit, beginDay or
            // endDay is null never collide on this key.
            driver.execute(null, """
                |CREATE TABLE IF NOT EXISTS ElecAutoProductionDB (
                |    periodId TEXT NOT NULL,
                |    stepUnit TEXT,
                |    beginDay TEXT,
                |    endDay TEXT,
                |    accordContractId TEXT,
                |    production INTEGER NOT NULL,
                |    consumption TEXT NOT NULL,
                |    autoConsumption TEXT NOT NULL,
                |    UNIQUE(periodId, stepUnit, beginDay, endDay)
                |)
                """.trimMargin(), 0)
            driver.execute(null, """
                |CREATE TABLE IF NOT EXISTS ElecConsumptionDB (
                |    periodId TEXT NOT NULL,
                |    stepUnit TEXT,
                |    beginDay TEXT,
                |    endDay TEXT,
                |    standingCharge INTEGER,
                |    totalCost REAL,
                |    energy REAL DEFAULT 0.0 NOT NULL,
                |    energiesByTariffHeading TEXT,
                |    costByTariffHeading TEXT,
                |    estimatedTotalCost INTEGER,
                |    estimatedEnergy INTEGER,
                |    accordContractId TEXT,
                |    errorFlags TEXT,
                |    status TEXT NOT NULL,
                |    nature TEXT NOT NULL,
                |    quality REAL NOT NULL,
                |    UNIQUE(periodId, stepUnit, beginDay, endDay)
                |)
                """.trimMargin(), 0)
            // No key is declared here, so duplicate energy and cost pairs can be stored.
            driver.execute(null, """
                |CREATE TABLE IF NOT EXISTS ElecForecastConsumptionsDB(
                |    energy REAL NOT NULL,
                |    cost REAL NOT NULL
                |)
                """.trimMargin(), 0)
            return QueryResult.Value(Unit)
        }

        /**
         * Only moves forward: when oldVersion is not below newVersion and no callback is pending,
         * it returns without touching the database.
         */
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion
        ): QueryResult.Value<Unit> {
            // Each callback runs right after the schema steps up to its version. Only those from
            // oldVersion up to but not including newVersion are kept. For example, with old 3 and
            // new 6, a callback after 3, 4 or 5 runs but one after 6 does not.
            val pending = callbacks
                .filter { it.afterVersion in oldVersion until newVersion }
                .sortedBy { it.afterVersion }
            // Splits the range at each callback; the recursive calls pass no callbacks, so they
            // only run the plain steps below. Example: old 2, new 6, one callback after 4 gives
            // migrate(2, 5) for steps 2 to 4, then the callback, then migrate(5, 6) for step 5.
            if (pending.isNotEmpty()) {
                var lastVersion = oldVersion
                pending.forEach {
                    migrate(driver, lastVersion, it.afterVersion + 1)
                    it.block(driver)
                    // The next segment starts at the version the callback left the schema in, so
                    // no step runs twice.
                    lastVersion = it.afterVersion + 1
                }
                return migrate(driver, lastVersion, newVersion)
            }
            // Step k runs when oldVersion <= k < newVersion, in ascending order. Upgrading from 3
            // to 6 runs steps 3, 4 and 5, so ElecConsumptionDB is rebuilt twice and ends in the
            // step 5 form.
            if (oldVersion < newVersion) {
                // Every step drops its table before recreating it, so all rows stored in that
                // table are lost and the new table starts empty.
                if (oldVersion <= 1 && newVersion > 1) {
                    driver.execute(null, """
                        |DROP TABLE IF EXISTS ElecConsumptionDB
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |CREATE TABLE IF NOT EXISTS ElecConsumptionDB (
                        |    periodId TEXT NOT NULL,
                        |    stepUnit TEXT,
                        |    beginDay TEXT,
                        |    endDay TEXT,
                        |    standingCharge INTEGER,
                        |    totalCost INTEGER,
                        |    energy INTEGER DEFAULT 0 NOT NULL,
                        |    energiesByTariffHeading TEXT,
                        |    costByTariffHeading TEXT,
                        |    estimatedTotalCost INTEGER,
                        |    estimatedEnergy INTEGER,
                        |    accordContractId TEXT,
                        |    errorFlags TEXT,
                        |    status TEXT NOT NULL,
                        |    UNIQUE(periodId, stepUnit, beginDay, endDay)
                        |)
                        """.trimMargin(), 0)
                }
                // Rebuilds ElecAutoProductionDB in the same shape that create uses.
                if (oldVersion <= 2 && newVersion > 2) {
                    driver.execute(null, """
                        |DROP TABLE IF EXISTS ElecAutoProductionDB
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |CREATE TABLE IF NOT EXISTS ElecAutoProductionDB (
                        |    periodId TEXT NOT NULL,
                        |    stepUnit TEXT,
                        |    beginDay TEXT,
                        |    endDay TEXT,
                        |    accordContractId TEXT,
                        |    production INTEGER NOT NULL,
                        |    consumption TEXT NOT NULL,
                        |    autoConsumption TEXT NOT NULL,
                        |    UNIQUE(periodId, stepUnit, beginDay, endDay)
                        |)
                        """.trimMargin(), 0)
                }
                // Compared with step 1's table, totalCost and energy change from INTEGER to REAL.
                if (oldVersion <= 3 && newVersion > 3) {
                    driver.execute(null, """
                        |DROP TABLE IF EXISTS ElecConsumptionDB
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |CREATE TABLE IF NOT EXISTS ElecConsumptionDB (
                        |    periodId TEXT NOT NULL,
                        |    stepUnit TEXT,
                        |    beginDay TEXT,
                        |    endDay TEXT,
                        |    standingCharge INTEGER,
                        |    totalCost REAL,
                        |    energy REAL DEFAULT 0.0 NOT NULL,
                        |    energiesByTariffHeading TEXT,
                        |    costByTariffHeading TEXT,
                        |    estimatedTotalCost INTEGER,
                        |    estimatedEnergy INTEGER,
                        |    accordContractId TEXT,
                        |    errorFlags TEXT,
                        |    status TEXT NOT NULL,
                        |    UNIQUE(periodId, stepUnit, beginDay, endDay)
                        |)
                        """.trimMargin(), 0)
                }
                // Recreates the forecast table with nullable energy and cost and a UNIQUE key on
                // the pair.
                if (oldVersion <= 4 && newVersion > 4) {
                    driver.execute(null, """
                        |DROP TABLE IF EXISTS ElecForecastConsumptionsDB
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |CREATE TABLE IF NOT EXISTS ElecForecastConsumptionsDB(
                        |    energy REAL,
                        |    cost REAL,
                        |    UNIQUE(energy, cost)
                        |)
                        """.trimMargin(), 0)
                }
                // Adds the NOT NULL nature and quality columns; because the table is recreated
                // empty, no existing row needs values for them.
                if (oldVersion <= 5 && newVersion > 5) {
                    driver.execute(null, """
                        |DROP TABLE IF EXISTS ElecConsumptionDB
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |CREATE TABLE IF NOT EXISTS ElecConsumptionDB (
                        |    periodId TEXT NOT NULL,
                        |    stepUnit TEXT,
                        |    beginDay TEXT,
                        |    endDay TEXT,
                        |    standingCharge INTEGER,
                        |    totalCost REAL,
                        |    energy REAL DEFAULT 0.0 NOT NULL,
                        |    energiesByTariffHeading TEXT,
                        |    costByTariffHeading TEXT,
                        |    estimatedTotalCost INTEGER,
                        |    estimatedEnergy INTEGER,
                        |    accordContractId TEXT,
                        |    errorFlags TEXT,
                        |    status TEXT NOT NULL,
                        |    nature TEXT NOT NULL,
                        |    quality REAL NOT NULL,
                        |    UNIQUE(periodId, stepUnit, beginDay, endDay)
                        |)
                        """.trimMargin(), 0)
                }
            }
            return QueryResult.Value(Unit)
        }
    }
}
