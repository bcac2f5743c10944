/*
 * Wraps a driver and three column adapters into an EdeliaDatabaseImpl and returns it typed as the
 * EdeliaDatabase interface.
 */
package services.data.edelia.edelia

import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import kotlin.reflect.KClass
import services.data.edelia.ConsumptionsComparisonDB
import services.data.edelia.EdeliaDatabase
import services.data.edelia.ElecAutoProductionDB
import services.data.edelia.ElecConsumptionDB

/**
 * Each call builds a fresh instance, so callers that want one shared database must keep the
 * result.
 */
internal fun createEdeliaDatabase(
    type: KClass<*>,
    driver: AndroidSqliteDriver,
    consumptionsComparisonAdapter: ConsumptionsComparisonDB.Adapter,
    elecAutoProductionAdapter: ElecAutoProductionDB.Adapter,
    elecConsumptionAdapter: ElecConsumptionDB.Adapter
): EdeliaDatabase =
    EdeliaDatabaseImpl(
        driver,
        consumptionsComparisonAdapter,
        elecAutoProductionAdapter,
        elecConsumptionAdapter,
    )
