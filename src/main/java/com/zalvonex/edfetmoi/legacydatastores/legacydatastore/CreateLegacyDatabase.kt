package com.zalvonex.edfetmoi.legacydatastores.legacydatastore

import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.billpayment.models.SqliteBillPayment
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.SqliteChallengeSuivi
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumption.models.SqliteDailyElecConsumption
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumption.models.SqliteDailyGasConsumption
import com.zalvonex.edfetmoi.legacydatastores.dailyindoortemperatures.models.SqliteDailyIndoorTemperatures
import com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve.SqliteDailyLoadCurve
import com.zalvonex.edfetmoi.legacydatastores.dailyweather.SqliteDailyWeather
import com.zalvonex.edfetmoi.legacydatastores.electrictyautoconsumptions.models.SqliteElectricityAutoConsumptions
import com.zalvonex.edfetmoi.legacydatastores.hourlyindoortemperatures.models.SqliteHourlyIndoorTemperatures
import com.zalvonex.edfetmoi.legacydatastores.monthlyeleccomparison.SqliteMonthlyElecComparison
import com.zalvonex.edfetmoi.legacydatastores.monthlyelecheatingconsumption.models.SqliteMonthlyElecHeatingConsumption
import com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.models.SqliteMonthlyGasConsumptions
import com.zalvonex.edfetmoi.legacydatastores.news.models.SqliteNews
import com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models.SqliteSeasonSearch
import com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumptions.models.SqliteSmartMonthlyElecConsumptions
import com.zalvonex.edfetmoi.legacydatastores.updatedconsent.models.SqliteUpdatedConsent
import com.zalvonex.edfetmoi.legacydatastores.yearlyelecconsumptions.models.SqliteYearlyElecConsumptions
import com.zalvonex.edfetmoi.legacydatastores.yearlygasconsumptions.models.SqliteYearlyGasConsumptions
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass

/**
 * Creates the legacy database over the given driver, with one column adapter per table whose
 * columns have custom types.
 */
fun createLegacyDatabase(
    databaseClass: KClass<LegacyDatabase>,
    driver: AndroidSqliteDriver,
    sqliteBillPaymentAdapter: SqliteBillPayment.Adapter,
    sqliteChallengeSuiviAdapter: SqliteChallengeSuivi.Adapter,
    sqliteDailyElecConsumptionAdapter: SqliteDailyElecConsumption.Adapter,
    sqliteDailyGasConsumptionAdapter: SqliteDailyGasConsumption.Adapter,
    sqliteDailyIndoorTemperaturesAdapter: SqliteDailyIndoorTemperatures.Adapter,
    sqliteDailyLoadCurveAdapter: SqliteDailyLoadCurve.Adapter,
    sqliteDailyWeatherAdapter: SqliteDailyWeather.Adapter,
    sqliteElectricityAutoConsumptionsAdapter: SqliteElectricityAutoConsumptions.Adapter,
    sqliteHourlyIndoorTemperaturesAdapter: SqliteHourlyIndoorTemperatures.Adapter,
    sqliteMonthlyElecComparisonAdapter: SqliteMonthlyElecComparison.Adapter,
    sqliteMonthlyElecHeatingConsumptionAdapter: SqliteMonthlyElecHeatingConsumption.Adapter,
    sqliteMonthlyGasConsumptionsAdapter: SqliteMonthlyGasConsumptions.Adapter,
    sqliteNewsAdapter: SqliteNews.Adapter,
    sqliteSeasonSearchAdapter: SqliteSeasonSearch.Adapter,
    sqliteSmartMonthlyElecConsumptionsAdapter: SqliteSmartMonthlyElecConsumptions.Adapter,
    sqliteUpdatedConsentAdapter: SqliteUpdatedConsent.Adapter,
    sqliteYearlyElecConsumptionsAdapter: SqliteYearlyElecConsumptions.Adapter,
    sqliteYearlyGasConsumptionsAdapter: SqliteYearlyGasConsumptions.Adapter,
): LegacyDatabase = databaseClass.legacyDatabaseImpl(
    driver,
    sqliteBillPaymentAdapter,
    sqliteChallengeSuiviAdapter,
    sqliteDailyElecConsumptionAdapter,
    sqliteDailyGasConsumptionAdapter,
    sqliteDailyIndoorTemperaturesAdapter,
    sqliteDailyLoadCurveAdapter,
    sqliteDailyWeatherAdapter,
    sqliteElectricityAutoConsumptionsAdapter,
    sqliteHourlyIndoorTemperaturesAdapter,
    sqliteMonthlyElecComparisonAdapter,
    sqliteMonthlyElecHeatingConsumptionAdapter,
    sqliteMonthlyGasConsumptionsAdapter,
    sqliteNewsAdapter,
    sqliteSeasonSearchAdapter,
    sqliteSmartMonthlyElecConsumptionsAdapter,
    sqliteUpdatedConsentAdapter,
    sqliteYearlyElecConsumptionsAdapter,
    sqliteYearlyGasConsumptionsAdapter,
)

/**
 * The tables of the legacy database (LegacyDatabase.Schema reads it from here).
 */
@JvmField
val LEGACY_DATABASE_SCHEMA: SqlSchema<QueryResult.Value<Unit>> = LegacyDatabaseImpl.Schema
