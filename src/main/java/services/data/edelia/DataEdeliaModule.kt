/*
 * Builds the Koin module that opens the on-device SQLite database through SQLDelight and exposes
 * the consumption data stores that read and write it. The database single is assembled from an
 * Android driver, whose context comes from a DriverFactory resolved from Koin, plus one
 * column-adapter set per table with custom-typed columns. Each data store single receives that
 * same database instance and is registered under its domain interface, so callers ask Koin for the
 * interface rather than the implementation class.
 */
package services.data.edelia

import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import domains.conso.spi.ConsumptionsComparisonDataStore
import domains.conso.spi.ElecAutoProductionDataStore
import domains.conso.spi.ElecConsumptionsDataStore
import domains.conso.spi.ElecForecastConsumptionsDataStore
import domains.conso.spi.SuiviConsoDataStore
import org.koin.dsl.bind
import org.koin.dsl.module
import services.data.edelia.conso.ConsumptionsComparisonDataStoreImpl
import services.data.edelia.conso.CostByTariffAdapter
import services.data.edelia.conso.ElecAutoConsumptionAdapter
import services.data.edelia.conso.ElecAutoProductionDataStoreImpl
import services.data.edelia.conso.ElecConsumptionAdapter
import services.data.edelia.conso.ElecConsumptionsDataStoreImpl
import services.data.edelia.conso.ElecForecastConsumptionsDataStoreImpl
import services.data.edelia.conso.EnergiesByTariffAdapter
import services.data.edelia.conso.ListOfStringsAdapter
import services.data.edelia.conso.SuiviConsoDataStoreImpl
import services.data.edelia.edelia.EdeliaDatabaseImpl
import services.data.edelia.edelia.createEdeliaDatabase
import services.dates.LocalDateTimeAdapter

val dataEdeliaModule =
    module {
        // Koin builds this single on first request and reuses it afterwards, so every data store
        // shares one driver and one database object.
        single<EdeliaDatabase> {
            val driverFactory = get<DriverFactory>()
            // The schema given to the driver lets it create or upgrade the "EdeliaDatabase" file
            // when it opens it. Each Adapter below tells the generated queries how to turn a
            // column's Kotlin type, such as an enum stored by name or a LocalDateTime, into a
            // value SQLite can hold and back again.
            AndroidSqliteDriver(EdeliaDatabaseImpl.Schema, driverFactory.context, "EdeliaDatabase").let { driver ->
                createEdeliaDatabase(
                    type = EdeliaDatabase::class,
                    driver = driver,
                    consumptionsComparisonAdapter =
                        ConsumptionsComparisonDB.Adapter(
                            selectedPeriodStartTimeAdapter = LocalDateTimeAdapter(),
                            selectedPeriodEndTimeAdapter = LocalDateTimeAdapter(),
                            referencePeriodStartTimeAdapter = LocalDateTimeAdapter(),
                            referencePeriodEndTimeAdapter = LocalDateTimeAdapter(),
                        ),
                    elecConsumptionAdapter =
                        ElecConsumptionDB.Adapter(
                            stepUnitAdapter = EnumColumnAdapter(),
                            beginDayAdapter = LocalDateTimeAdapter(),
                            endDayAdapter = LocalDateTimeAdapter(),
                            energiesByTariffAdapter = EnergiesByTariffAdapter(),
                            costByTariffAdapter = CostByTariffAdapter(),
                            errorFlagsAdapter = ListOfStringsAdapter(),
                        ),
                    elecAutoProductionAdapter =
                        ElecAutoProductionDB.Adapter(
                            stepUnitAdapter = EnumColumnAdapter(),
                            beginDayAdapter = LocalDateTimeAdapter(),
                            endDayAdapter = LocalDateTimeAdapter(),
                            consumptionAdapter = ElecConsumptionAdapter(),
                            autoConsumptionAdapter = ElecAutoConsumptionAdapter(),
                        ),
                )
            }
        }

        // The positional get() lets Koin pick the argument from the constructor parameter's
        // declared type.
        single { SuiviConsoDataStoreImpl(get()) } bind SuiviConsoDataStore::class

        // The remaining stores follow one pattern: the named database argument resolves to the
        // single above, and bind adds the interface as another lookup key for the same instance.
        single { ElecConsumptionsDataStoreImpl(database = get()) } bind ElecConsumptionsDataStore::class

        single { ConsumptionsComparisonDataStoreImpl(database = get()) } bind ConsumptionsComparisonDataStore::class

        single { ElecAutoProductionDataStoreImpl(database = get()) } bind ElecAutoProductionDataStore::class

        single { ElecForecastConsumptionsDataStoreImpl(database = get()) } bind ElecForecastConsumptionsDataStore::class
    }
