/*
 * Lets callers build a LegacyDatabaseImpl while only seeing the LegacyDatabase interface: the
 * extension forwards a driver and the adapters straight to the constructor. Each call yields a
 * separate instance with its own queries objects over the driver it was given.
 */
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

import kotlin.reflect.KClass

/**
 * Hanging the factory on KClass<LegacyDatabase> lets callers write
 * LegacyDatabase::class.legacyDatabaseImpl(...). The receiver itself is never read, so it only
 * scopes the call. Arguments are forwarded positionally in the constructor's order, with
 * newsAdapter between monthlyGasConsumptionsAdapter and seasonSearchAdapter; since every adapter
 * has a distinct type, a misplaced argument fails to compile. The declared return type is the
 * interface, keeping the implementation's own members out of the caller's view. Nothing is cached,
 * so calling this twice with one driver gives two instances whose queries objects share that
 * driver.
 */
internal fun KClass<LegacyDatabase>.legacyDatabaseImpl(
  driver: AndroidSqliteDriver,
  billPaymentAdapter: SqliteBillPayment.Adapter,
  challengeSuiviAdapter: SqliteChallengeSuivi.Adapter,
  dailyElecConsumptionAdapter: SqliteDailyElecConsumption.Adapter,
  dailyGasConsumptionAdapter: SqliteDailyGasConsumption.Adapter,
  dailyIndoorTemperaturesAdapter: SqliteDailyIndoorTemperatures.Adapter,
  dailyLoadCurveAdapter: SqliteDailyLoadCurve.Adapter,
  dailyWeatherAdapter: SqliteDailyWeather.Adapter,
  electricityAutoConsumptionsAdapter: SqliteElectricityAutoConsumptions.Adapter,
  hourlyIndoorTemperaturesAdapter: SqliteHourlyIndoorTemperatures.Adapter,
  monthlyElecComparisonAdapter: SqliteMonthlyElecComparison.Adapter,
  monthlyElecHeatingConsumptionAdapter: SqliteMonthlyElecHeatingConsumption.Adapter,
  monthlyGasConsumptionsAdapter: SqliteMonthlyGasConsumptions.Adapter,
  newsAdapter: SqliteNews.Adapter,
  seasonSearchAdapter: SqliteSeasonSearch.Adapter,
  smartMonthlyElecConsumptionsAdapter: SqliteSmartMonthlyElecConsumptions.Adapter,
  updatedConsentAdapter: SqliteUpdatedConsent.Adapter,
  yearlyElecConsumptionsAdapter: SqliteYearlyElecConsumptions.Adapter,
  yearlyGasConsumptionsAdapter: SqliteYearlyGasConsumptions.Adapter,
): LegacyDatabase = LegacyDatabaseImpl(driver, billPaymentAdapter, challengeSuiviAdapter, dailyElecConsumptionAdapter,
    dailyGasConsumptionAdapter, dailyIndoorTemperaturesAdapter, dailyLoadCurveAdapter, dailyWeatherAdapter,
    electricityAutoConsumptionsAdapter, hourlyIndoorTemperaturesAdapter, monthlyElecComparisonAdapter,
    monthlyElecHeatingConsumptionAdapter, monthlyGasConsumptionsAdapter, newsAdapter, seasonSearchAdapter,
    smartMonthlyElecConsumptionsAdapter, updatedConsentAdapter, yearlyElecConsumptionsAdapter,
    yearlyGasConsumptionsAdapter)
