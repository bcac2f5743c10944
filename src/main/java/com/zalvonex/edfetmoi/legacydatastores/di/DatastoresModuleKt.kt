/*
 * Registers, in a Koin module, one SQLDelight database backed by an Android SQLite file, plus a
 * set of datastore singletons that each take that database from the container. A datastore lookup
 * runs its single block, whose get() pulls the database. The database block in turn pulls a
 * DriverFactory, builds the driver and hands createLegacyDatabase one column-adapter bundle per
 * table. Nothing is built until first requested, so the order of definitions in the block does not
 * matter, but every dependency fetched with get() must be registered in some loaded module.
 */
package com.zalvonex.edfetmoi.legacydatastores.di

import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.zalvonex.edfetmoi.legacydatastores.DriverFactory
import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.billpayment.BillPaymentDatastore
import com.zalvonex.edfetmoi.legacydatastores.billpayment.models.SqliteBillPayment
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.ChallengeSuiviDatastore
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.ChallengeSuiviContentAdapter
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.SqliteChallengeSuivi
import com.zalvonex.edfetmoi.legacydatastores.common.models.AromErrorListAdapter
import com.zalvonex.edfetmoi.legacydatastores.common.models.ElecConsumptionAdapter
import com.zalvonex.edfetmoi.legacydatastores.common.models.GasConsumptionAdapter
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumption.models.SqliteDailyElecConsumption
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumptiondatastore.DailyElecConsumptionDatastore
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumption.models.SqliteDailyGasConsumption
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumptiondatastore.DailyGasConsumptionDatastore
import com.zalvonex.edfetmoi.legacydatastores.dailyindoortemperatures.DailyIndoorTemperaturesDatastore
import com.zalvonex.edfetmoi.legacydatastores.dailyindoortemperatures.models.SqliteDailyIndoorTemperatures
import com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve.DailyLoadCurveDatastore
import com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve.SqliteDailyLoadCurve
import com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve.models.LoadCurveConsumptionListAdapter
import com.zalvonex.edfetmoi.legacydatastores.dailyweather.DailyWeatherDatastore
import com.zalvonex.edfetmoi.legacydatastores.dailyweather.SqliteDailyWeather
import com.zalvonex.edfetmoi.legacydatastores.electricityAutoConsumptions.ElectricityAutoConsumptionsDatastore
import com.zalvonex.edfetmoi.legacydatastores.electrictyautoconsumptions.models.SqliteElectricityAutoConsumptions
import com.zalvonex.edfetmoi.legacydatastores.hourlyindoortemperature.HourlyIndoorTemperatureDatastore
import com.zalvonex.edfetmoi.legacydatastores.hourlyindoortemperatures.models.SqliteHourlyIndoorTemperatures
import com.zalvonex.edfetmoi.legacydatastores.legacydatastore.createLegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.monthlyeleccomparison.MonthlyElecComparisonDatastore
import com.zalvonex.edfetmoi.legacydatastores.monthlyeleccomparison.SqliteMonthlyElecComparison
import com.zalvonex.edfetmoi.legacydatastores.monthlyelecheatingconsumption.MonthlyElecHeatingConsumptionDatastore
import com.zalvonex.edfetmoi.legacydatastores.monthlyelecheatingconsumption.models.SqliteMonthlyElecHeatingConsumption
import com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.MonthlyGasConsumptionsDatastore
import com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.models.SqliteMonthlyGasConsumptions
import com.zalvonex.edfetmoi.legacydatastores.monthlypayment.MonthlyPaymentDatastore
import com.zalvonex.edfetmoi.legacydatastores.news.NewsDatastore
import com.zalvonex.edfetmoi.legacydatastores.news.models.SqliteNews
import com.zalvonex.edfetmoi.legacydatastores.seasonsearch.SeasonSearchDatastore
import com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models.SeasonSearchContentListAdapter
import com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models.SqliteSeasonSearch
import com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumptions.models.SqliteSmartMonthlyElecConsumptions
import com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumtions.SmartElecConsumptionsDatastore
import com.zalvonex.edfetmoi.legacydatastores.types.DateAdapter
import com.zalvonex.edfetmoi.legacydatastores.updateconsent.UpdatedConsentDatastore
import com.zalvonex.edfetmoi.legacydatastores.updatedconsent.models.SqliteUpdatedConsent
import com.zalvonex.edfetmoi.legacydatastores.yearlyelecconsumptions.YearlyElecConsumptionsDatastore
import com.zalvonex.edfetmoi.legacydatastores.yearlyelecconsumptions.models.SqliteYearlyElecConsumptions
import com.zalvonex.edfetmoi.legacydatastores.yearlygasconsumptions.YearlyGasConsumptionsDatastore
import com.zalvonex.edfetmoi.legacydatastores.yearlygasconsumptions.models.SqliteYearlyGasConsumptions
import org.koin.dsl.module

/**
 * Loading this module into Koin also loads the included definitions. Every definition here is a
 * single, so repeated lookups return the same object for the life of the Koin application.
 */
val datastoresModule = module {

    // The included module's definitions join this one's. The database block below looks up a
    // DriverFactory with get(), which must come from some loaded module, otherwise the first
    // database lookup fails with a missing-definition error.
    includes(platformSpecificModule())

    // Koin creates this once, on first lookup, and every datastore below gets the same instance.
    single {
        // The named database file keeps the stored data across restarts of the process.
        val driver = get<DriverFactory>().run {
            // Inside run the DriverFactory is the innermost receiver, so the bare context is
            // looked up on it first. The driver runs the schema object given here when the file is
            // created or when its stored version differs from the schema's version.
            AndroidSqliteDriver(DriverFactory.DestructiveMigrationSchema, context = context, name = "LegacyDatabase")
        }
        // Each generated Table.Adapter takes one ColumnAdapter per column declared with a custom
        // Kotlin type, in column order, and uses it to encode values on insert and decode them on
        // select. For example, the monthly gas table gets three DateAdapter instances and one
        // GasConsumptionAdapter, matching three custom-typed date columns and one gas consumption
        // column. Adding such a column to a table means adding its adapter to that table's
        // constructor call here.
        createLegacyDatabase(
            databaseClass = LegacyDatabase::class,
            driver = driver,
            sqliteBillPaymentAdapter = SqliteBillPayment.Adapter(DateAdapter()),
            sqliteChallengeSuiviAdapter = SqliteChallengeSuivi.Adapter(ChallengeSuiviContentAdapter(), AromErrorListAdapter()),
            sqliteDailyElecConsumptionAdapter = SqliteDailyElecConsumption.Adapter(DateAdapter()),
            sqliteDailyGasConsumptionAdapter = SqliteDailyGasConsumption.Adapter(DateAdapter()),
            sqliteDailyIndoorTemperaturesAdapter = SqliteDailyIndoorTemperatures.Adapter(DateAdapter()),
            sqliteDailyLoadCurveAdapter = SqliteDailyLoadCurve.Adapter(DateAdapter(), LoadCurveConsumptionListAdapter()),
            sqliteDailyWeatherAdapter = SqliteDailyWeather.Adapter(DateAdapter()),
            sqliteElectricityAutoConsumptionsAdapter = SqliteElectricityAutoConsumptions.Adapter(DateAdapter()),
            sqliteHourlyIndoorTemperaturesAdapter = SqliteHourlyIndoorTemperatures.Adapter(DateAdapter()),
            sqliteMonthlyElecComparisonAdapter = SqliteMonthlyElecComparison.Adapter(DateAdapter()),
            sqliteMonthlyElecHeatingConsumptionAdapter = SqliteMonthlyElecHeatingConsumption.Adapter(DateAdapter()),
            sqliteMonthlyGasConsumptionsAdapter = SqliteMonthlyGasConsumptions.Adapter(DateAdapter(), DateAdapter(), DateAdapter(), GasConsumptionAdapter()),
            sqliteNewsAdapter = SqliteNews.Adapter(DateAdapter()),
            sqliteSeasonSearchAdapter = SqliteSeasonSearch.Adapter(SeasonSearchContentListAdapter(), AromErrorListAdapter()),
            sqliteSmartMonthlyElecConsumptionsAdapter = SqliteSmartMonthlyElecConsumptions.Adapter(DateAdapter(), DateAdapter(), DateAdapter(), ElecConsumptionAdapter()),
            sqliteUpdatedConsentAdapter = SqliteUpdatedConsent.Adapter(DateAdapter()),
            sqliteYearlyElecConsumptionsAdapter = SqliteYearlyElecConsumptions.Adapter(DateAdapter(), DateAdapter(), ElecConsumptionAdapter()),
            sqliteYearlyGasConsumptionsAdapter = SqliteYearlyGasConsumptions.Adapter(DateAdapter(), DateAdapter(), DateAdapter(), GasConsumptionAdapter())
        )
    }
    // Each datastore's get() is resolved from its constructor parameter type. Where that type is
    // the database registered above, all datastores share one database and one driver, and the
    // first datastore lookup is also what opens the database file.
    single { UpdatedConsentDatastore(get()) }
    single { SeasonSearchDatastore(get()) }
    single { ChallengeSuiviDatastore(get()) }
    single { ElectricityAutoConsumptionsDatastore(get()) }
    single { BillPaymentDatastore(get()) }
    single { SmartElecConsumptionsDatastore(get()) }
    single { YearlyElecConsumptionsDatastore(get()) }
    single { YearlyGasConsumptionsDatastore(get()) }
    single { DailyWeatherDatastore(get()) }
    single { DailyElecConsumptionDatastore(get()) }
    single { DailyGasConsumptionDatastore(get()) }
    single { DailyIndoorTemperaturesDatastore(get()) }
    single { HourlyIndoorTemperatureDatastore(get()) }
    // The load-curve table stores a consumption list in a single column through
    // LoadCurveConsumptionListAdapter, so rows already on disk stay readable only while that
    // adapter's encoding stays compatible.
    single { DailyLoadCurveDatastore(get()) }
    single { MonthlyElecComparisonDatastore(get()) }
    single { MonthlyGasConsumptionsDatastore(get()) }
    single { MonthlyElecHeatingConsumptionDatastore(get()) }
    single { NewsDatastore(get()) }
    // Like the others, this datastore is created only on first injection. Removing a line here
    // makes lookups of that datastore fail at runtime, not at compile time.
    single { MonthlyPaymentDatastore(get()) }
}
