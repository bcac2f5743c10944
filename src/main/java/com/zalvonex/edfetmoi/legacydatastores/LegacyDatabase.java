/*
 * Declares a SQLDelight database that hands out one query object per stored dataset, covering gas
 * and electricity consumption at daily, monthly and yearly scale, load curves, indoor
 * temperatures, weather, bills and monthly payments, news, consent, season search and challenge
 * tracking. There are nineteen getters, each returning a distinct query class. The Schema constant
 * is taken from a Kotlin top-level property, so its table definitions live outside this interface.
 * Because the interface extends Transacter, statements issued through several of these query
 * objects can be grouped in one transaction.
 */
package com.zalvonex.edfetmoi.legacydatastores;

import app.cash.sqldelight.Transacter;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlSchema;
import kotlin.Unit;

import com.zalvonex.edfetmoi.legacydatastores.billpayment.models.BillPaymentQueries;
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.ChallengeSuiviQueries;
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumption.models.DailyElecConsumptionQueries;
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumption.models.DailyGasConsumptionQueries;
import com.zalvonex.edfetmoi.legacydatastores.dailyindoortemperatures.models.DailyIndoorTemperaturesQueries;
import com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve.DailyLoadCurveQueries;
import com.zalvonex.edfetmoi.legacydatastores.dailyweather.DailyWeatherQueries;
import com.zalvonex.edfetmoi.legacydatastores.electrictyautoconsumptions.models.ElectricityAutoConsumptionsQueries;
import com.zalvonex.edfetmoi.legacydatastores.hourlyindoortemperatures.models.HourlyIndoorTemperaturesQueries;
import com.zalvonex.edfetmoi.legacydatastores.monthlyeleccomparison.MonthlyElecComparisonQueries;
import com.zalvonex.edfetmoi.legacydatastores.monthlyelecheatingconsumption.models.MonthlyElecHeatingConsumptionQueries;
import com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.models.MonthlyGasConsumptionsQueries;
import com.zalvonex.edfetmoi.legacydatastores.monthlypayment.models.MonthlyPaymentQueries;
import com.zalvonex.edfetmoi.legacydatastores.news.models.NewsQueries;
import com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models.SeasonSearchQueries;
import com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumptions.models.SmartMonthlyElecConsumptionsQueries;
import com.zalvonex.edfetmoi.legacydatastores.updatedconsent.models.UpdatedConsentQueries;
import com.zalvonex.edfetmoi.legacydatastores.yearlyelecconsumptions.models.YearlyElecConsumptionsQueries;
import com.zalvonex.edfetmoi.legacydatastores.yearlygasconsumptions.models.YearlyGasConsumptionsQueries;

import org.jetbrains.annotations.NotNull;

/**
 * Transacter contributes transaction and transactionWithResult, which run a block so that its
 * writes commit together or roll back together.
 */
public interface LegacyDatabase extends Transacter {
  /**
   * The tables of the database, for its driver.
   */
  @NotNull
  SqlSchema<QueryResult.Value<Unit>> Schema =
      com.zalvonex.edfetmoi.legacydatastores.legacydatastore.CreateLegacyDatabaseKt.LEGACY_DATABASE_SCHEMA;

  /**
   * Every getter is declared NotNull, so callers can use the returned query object without a null
   * check.
   */
  @NotNull
  YearlyGasConsumptionsQueries getYearlyGasConsumptionsQueries();

  @NotNull
  BillPaymentQueries getBillPaymentQueries();

  @NotNull
  NewsQueries getNewsQueries();

  @NotNull
  UpdatedConsentQueries getUpdatedConsentQueries();

  @NotNull
  ElectricityAutoConsumptionsQueries getElectricityAutoConsumptionsQueries();

  @NotNull
  DailyGasConsumptionQueries getDailyGasConsumptionQueries();

  @NotNull
  DailyElecConsumptionQueries getDailyElecConsumptionQueries();

  /**
   * MonthlyElecComparisonQueries is imported straight from its dataset package, unlike most query
   * classes here, which come from a models subpackage.
   */
  @NotNull
  MonthlyElecComparisonQueries getMonthlyElecComparisonQueries();

  @NotNull
  YearlyElecConsumptionsQueries getYearlyElecConsumptionsQueries();

  @NotNull
  SeasonSearchQueries getSeasonSearchQueries();

  /**
   * DailyWeatherQueries also sits directly in its dataset package rather than in a models
   * subpackage.
   */
  @NotNull
  DailyWeatherQueries getDailyWeatherQueries();

  @NotNull
  MonthlyGasConsumptionsQueries getMonthlyGasConsumptionsQueries();

  @NotNull
  MonthlyElecHeatingConsumptionQueries getMonthlyElecHeatingConsumptionQueries();

  @NotNull
  DailyIndoorTemperaturesQueries getDailyIndoorTemperaturesQueries();

  @NotNull
  SmartMonthlyElecConsumptionsQueries getSmartMonthlyElecConsumptionsQueries();

  @NotNull
  MonthlyPaymentQueries getMonthlyPaymentQueries();

  @NotNull
  HourlyIndoorTemperaturesQueries getHourlyIndoorTemperaturesQueries();

  @NotNull
  ChallengeSuiviQueries getChallengeSuiviQueries();

  /**
   * DailyLoadCurveQueries is the third query class imported without a models subpackage.
   */
  @NotNull
  DailyLoadCurveQueries getDailyLoadCurveQueries();
}
