/*
 * Wires one SQLDelight queries object per stored data set to a single Android SQLite driver and
 * exposes them through the LegacyDatabase interface, while the nested Schema holds the matching
 * table definitions. Construction takes the driver plus one column adapter per table that has one.
 * Each queries field is built once from the shared driver and its adapter, and every getter hands
 * back that same instance. Because the class extends TransacterImpl over the same driver,
 * transactions opened on it and statements run by any queries object go through one driver. Schema
 * uses no instance state: create issues the table definitions, and migrate runs nothing at version
 * 1.
 */
package com.zalvonex.edfetmoi.legacydatastores.legacydatastore

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.billpayment.models.BillPaymentQueries
import com.zalvonex.edfetmoi.legacydatastores.billpayment.models.SqliteBillPayment
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.ChallengeSuiviQueries
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.SqliteChallengeSuivi
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumption.models.DailyElecConsumptionQueries
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumption.models.SqliteDailyElecConsumption
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumption.models.DailyGasConsumptionQueries
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumption.models.SqliteDailyGasConsumption
import com.zalvonex.edfetmoi.legacydatastores.dailyindoortemperatures.models.DailyIndoorTemperaturesQueries
import com.zalvonex.edfetmoi.legacydatastores.dailyindoortemperatures.models.SqliteDailyIndoorTemperatures
import com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve.DailyLoadCurveQueries
import com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve.SqliteDailyLoadCurve
import com.zalvonex.edfetmoi.legacydatastores.dailyweather.DailyWeatherQueries
import com.zalvonex.edfetmoi.legacydatastores.dailyweather.SqliteDailyWeather
import com.zalvonex.edfetmoi.legacydatastores.electrictyautoconsumptions.models.ElectricityAutoConsumptionsQueries
import com.zalvonex.edfetmoi.legacydatastores.electrictyautoconsumptions.models.SqliteElectricityAutoConsumptions
import com.zalvonex.edfetmoi.legacydatastores.hourlyindoortemperatures.models.HourlyIndoorTemperaturesQueries
import com.zalvonex.edfetmoi.legacydatastores.hourlyindoortemperatures.models.SqliteHourlyIndoorTemperatures
import com.zalvonex.edfetmoi.legacydatastores.monthlyeleccomparison.MonthlyElecComparisonQueries
import com.zalvonex.edfetmoi.legacydatastores.monthlyeleccomparison.SqliteMonthlyElecComparison
import com.zalvonex.edfetmoi.legacydatastores.monthlyelecheatingconsumption.models.MonthlyElecHeatingConsumptionQueries
import com.zalvonex.edfetmoi.legacydatastores.monthlyelecheatingconsumption.models.SqliteMonthlyElecHeatingConsumption
import com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.models.MonthlyGasConsumptionsQueries
import com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.models.SqliteMonthlyGasConsumptions
import com.zalvonex.edfetmoi.legacydatastores.monthlypayment.models.MonthlyPaymentQueries
import com.zalvonex.edfetmoi.legacydatastores.news.models.NewsQueries
import com.zalvonex.edfetmoi.legacydatastores.news.models.SqliteNews
import com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models.SeasonSearchQueries
import com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models.SqliteSeasonSearch
import com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumptions.models.SmartMonthlyElecConsumptionsQueries
import com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumptions.models.SqliteSmartMonthlyElecConsumptions
import com.zalvonex.edfetmoi.legacydatastores.updatedconsent.models.SqliteUpdatedConsent
import com.zalvonex.edfetmoi.legacydatastores.updatedconsent.models.UpdatedConsentQueries
import com.zalvonex.edfetmoi.legacydatastores.yearlyelecconsumptions.models.SqliteYearlyElecConsumptions
import com.zalvonex.edfetmoi.legacydatastores.yearlyelecconsumptions.models.YearlyElecConsumptionsQueries
import com.zalvonex.edfetmoi.legacydatastores.yearlygasconsumptions.models.SqliteYearlyGasConsumptions
import com.zalvonex.edfetmoi.legacydatastores.yearlygasconsumptions.models.YearlyGasConsumptionsQueries

/**
 * Parameters are positional, and each adapter has its own nested type, so passing them in the
 * wrong order fails to compile instead of pairing an adapter with the wrong table. No adapter is
 * taken for the monthly payment data, whose queries object receives only the driver.
 */
internal class LegacyDatabaseImpl(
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
    yearlyGasConsumptionsAdapter: SqliteYearlyGasConsumptions.Adapter
) : TransacterImpl(driver), LegacyDatabase {
  /**
   * Queries objects are created eagerly, in field order, while the constructor runs. Each pairs
   * the shared driver with the adapter given for its table.
   */
  private val billPaymentQueries: BillPaymentQueries = BillPaymentQueries(driver, billPaymentAdapter)

  private val challengeSuiviQueries: ChallengeSuiviQueries = ChallengeSuiviQueries(driver, challengeSuiviAdapter)

  private val dailyElecConsumptionQueries: DailyElecConsumptionQueries =
      DailyElecConsumptionQueries(driver, dailyElecConsumptionAdapter)

  private val dailyGasConsumptionQueries: DailyGasConsumptionQueries =
      DailyGasConsumptionQueries(driver, dailyGasConsumptionAdapter)

  private val dailyIndoorTemperaturesQueries: DailyIndoorTemperaturesQueries =
      DailyIndoorTemperaturesQueries(driver, dailyIndoorTemperaturesAdapter)

  private val dailyLoadCurveQueries: DailyLoadCurveQueries = DailyLoadCurveQueries(driver, dailyLoadCurveAdapter)

  private val dailyWeatherQueries: DailyWeatherQueries = DailyWeatherQueries(driver, dailyWeatherAdapter)

  private val electricityAutoConsumptionsQueries: ElectricityAutoConsumptionsQueries =
      ElectricityAutoConsumptionsQueries(driver, electricityAutoConsumptionsAdapter)

  private val hourlyIndoorTemperaturesQueries: HourlyIndoorTemperaturesQueries =
      HourlyIndoorTemperaturesQueries(driver, hourlyIndoorTemperaturesAdapter)

  private val monthlyElecComparisonQueries: MonthlyElecComparisonQueries =
      MonthlyElecComparisonQueries(driver, monthlyElecComparisonAdapter)

  private val monthlyElecHeatingConsumptionQueries: MonthlyElecHeatingConsumptionQueries =
      MonthlyElecHeatingConsumptionQueries(driver, monthlyElecHeatingConsumptionAdapter)

  private val monthlyGasConsumptionsQueries: MonthlyGasConsumptionsQueries =
      MonthlyGasConsumptionsQueries(driver, monthlyGasConsumptionsAdapter)

  /**
   * This is the only field built from the driver alone, because the constructor receives no
   * monthly payment adapter.
   */
  private val monthlyPaymentQueries: MonthlyPaymentQueries = MonthlyPaymentQueries(driver)

  private val seasonSearchQueries: SeasonSearchQueries = SeasonSearchQueries(driver, seasonSearchAdapter)

  private val smartMonthlyElecConsumptionsQueries: SmartMonthlyElecConsumptionsQueries =
      SmartMonthlyElecConsumptionsQueries(driver, smartMonthlyElecConsumptionsAdapter)

  private val updatedConsentQueries: UpdatedConsentQueries =
      UpdatedConsentQueries(driver, updatedConsentAdapter)

  private val yearlyElecConsumptionsQueries: YearlyElecConsumptionsQueries =
      YearlyElecConsumptionsQueries(driver, yearlyElecConsumptionsAdapter)

  private val yearlyGasConsumptionsQueries: YearlyGasConsumptionsQueries =
      YearlyGasConsumptionsQueries(driver, yearlyGasConsumptionsAdapter)

  /**
   * This field is declared last, although the constructor takes newsAdapter in the middle. Field
   * order only fixes construction order, and none of these constructors takes another queries
   * object, so reordering them changes nothing.
   */
  private val newsQueries: NewsQueries = NewsQueries(driver, newsAdapter)

  /**
   * Each getter returns the field built at construction, so repeated calls yield the identical
   * object rather than a new one per call.
   */
  override fun getBillPaymentQueries(): BillPaymentQueries = billPaymentQueries

  override fun getChallengeSuiviQueries(): ChallengeSuiviQueries = challengeSuiviQueries

  override fun getDailyElecConsumptionQueries(): DailyElecConsumptionQueries = dailyElecConsumptionQueries

  override fun getDailyGasConsumptionQueries(): DailyGasConsumptionQueries = dailyGasConsumptionQueries

  override fun getDailyIndoorTemperaturesQueries(): DailyIndoorTemperaturesQueries = dailyIndoorTemperaturesQueries

  override fun getDailyLoadCurveQueries(): DailyLoadCurveQueries = dailyLoadCurveQueries

  override fun getDailyWeatherQueries(): DailyWeatherQueries = dailyWeatherQueries

  override fun getElectricityAutoConsumptionsQueries(): ElectricityAutoConsumptionsQueries = electricityAutoConsumptionsQueries

  override fun getHourlyIndoorTemperaturesQueries(): HourlyIndoorTemperaturesQueries = hourlyIndoorTemperaturesQueries

  override fun getMonthlyElecComparisonQueries(): MonthlyElecComparisonQueries = monthlyElecComparisonQueries

  override fun getMonthlyElecHeatingConsumptionQueries(): MonthlyElecHeatingConsumptionQueries = monthlyElecHeatingConsumptionQueries

  override fun getMonthlyGasConsumptionsQueries(): MonthlyGasConsumptionsQueries = monthlyGasConsumptionsQueries

  override fun getMonthlyPaymentQueries(): MonthlyPaymentQueries = monthlyPaymentQueries

  override fun getSeasonSearchQueries(): SeasonSearchQueries = seasonSearchQueries

  override fun getSmartMonthlyElecConsumptionsQueries(): SmartMonthlyElecConsumptionsQueries = smartMonthlyElecConsumptionsQueries

  override fun getUpdatedConsentQueries(): UpdatedConsentQueries = updatedConsentQueries

  override fun getYearlyElecConsumptionsQueries(): YearlyElecConsumptionsQueries = yearlyElecConsumptionsQueries

  override fun getYearlyGasConsumptionsQueries(): YearlyGasConsumptionsQueries = yearlyGasConsumptionsQueries

  override fun getNewsQueries(): NewsQueries = newsQueries

  /**
   * This is a stateless singleton that reads no field of the enclosing class, so it can be used
   * before any LegacyDatabaseImpl exists. Although it is marked public, it is reachable only where
   * the internal enclosing class is.
   */
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    /**
     * A driver given this schema compares this value with the version recorded in the database
     * file to choose between create and migrate. Raising it without adding migration steps leaves
     * existing tables as they are.
     */
    override val version: Long
      get() = 1

    /**
     * Issues one CREATE TABLE per data set, 19 in all, with no foreign keys between them, so their
     * order carries no meaning. None uses IF NOT EXISTS, so create must run on a database lacking
     * these tables. Otherwise SQLite fails the first statement whose table already exists, and the
     * statements after it are never reached.
     */
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // A null identifier keeps the driver from caching the prepared statement, and the final 0
      // says the SQL has no bind parameters. trimMargin strips each line up to its leading pipe.
      // Every primary key in this schema is TEXT with NOT NULL, which matters because SQLite would
      // otherwise accept NULL in a non-integer primary key.
      driver.execute(null, """
          |CREATE TABLE sqliteBillPayment (
          |  identifier TEXT PRIMARY KEY NOT NULL,
          |  amount REAL,
          |  isBillNew INTEGER,
          |  dateToPay Text,
          |  accordContractId Text,
          |  date INTEGER
          |)
          """.trimMargin(), 0)
      // This table is keyed by accordContractId rather than a separate identifier, so it holds at
      // most one row per contract. Writing a second row for the same contract conflicts with the
      // existing one.
      driver.execute(null, """
          |CREATE TABLE sqliteChallengeSuivi (
          |  accordContractId TEXT PRIMARY KEY NOT NULL,
          |  content TEXT,
          |  errors TEXT
          |)
          """.trimMargin(), 0)
      // SQLite matches type names case-insensitively, so the Text columns here get the same TEXT
      // affinity as those spelled TEXT.
      driver.execute(null, """
          |CREATE TABLE sqliteDailyElecConsumption (
          |  identifier TEXT PRIMARY KEY NOT NULL,
          |  endDate INTEGER,
          |  energy REAL,
          |  energiesByTariffHeading REAL,
          |  costsByTariffHeading REAL,
          |  standingCharge REAL,
          |  totalCost REAL,
          |  trend TEXT,
          |  accordContractId Text
          |)
          """.trimMargin(), 0)
      // Apart from the key, isEstimated is the only NOT NULL column. An insert that omits it
      // stores 0, while one that explicitly passes NULL is rejected by SQLite.
      driver.execute(null, """
          |CREATE TABLE sqliteDailyGasConsumption (
          |  identifier TEXT PRIMARY KEY NOT NULL,
          |  endDate INTEGER,
          |  source TEXT,
          |  energy REAL,
          |  cubicMeterEnergy REAL,
          |  conversionFactor REAL,
          |  energyCost REAL,
          |  standingCharge REAL,
          |  trend TEXT,
          |  isEstimated INTEGER NOT NULL DEFAULT 0,
          |  accordContractId Text
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE sqliteDailyIndoorTemperatures (
          |  identifier TEXT PRIMARY KEY NOT NULL,
          |  date INTEGER,
          |  temperature REAL,
          |  accordContractId Text
          |)
          """.trimMargin(), 0)
      // consumptions is a single TEXT value per day row. Any structure inside it is defined only
      // by the code that writes and reads it, not by the schema.
      driver.execute(null, """
          |CREATE TABLE sqliteDailyLoadCurve(
          |  identifier TEXT PRIMARY KEY NOT NULL,
          |  day INTEGER,
          |  totalCost REAL,
          |  totalEnergy REAL,
          |  consumptions TEXT,
          |  accordContractId Text
          |)
          """.trimMargin(), 0)
      // Here temperature is an INTEGER column, unlike the REAL temperature of the daily indoor
      // table.
      driver.execute(null, """
          |CREATE TABLE sqliteDailyWeather(
          |  identifier TEXT PRIMARY KEY NOT NULL,
          |  date INTEGER,
          |  temperature INTEGER,
          |  imageName TEXT,
          |  accordContractId Text
          |)
          """.trimMargin(), 0)
      // value defaults to 0.0 and rejects an explicit NULL, so a row inserted without it reads
      // back as zero rather than absent.
      driver.execute(null, """
          |CREATE TABLE sqliteElectricityAutoConsumptions (
          |  identifier TEXT PRIMARY KEY NOT NULL,
          |  day INTEGER,
          |  value REAL NOT NULL DEFAULT 0.0,
          |  accordContractId Text
          |)
          """.trimMargin(), 0)
      // Unlike the daily table, temperature has INTEGER affinity. SQLite stores a value such as
      // 21.0 as the integer 21, but keeps 21.5 as a real, because it converts only when no
      // precision is lost.
      driver.execute(null, """
          |CREATE TABLE sqliteHourlyIndoorTemperatures (
          |  identifier TEXT PRIMARY KEY NOT NULL,
          |  date INTEGER,
          |  temperature INTEGER,
          |  accordContractId Text
          |)
          """.trimMargin(), 0)
      // site and both average columns are INTEGER. A percentage such as 12.5 therefore stays a
      // real value, while 12.0 is stored as 12.
      driver.execute(null, """
          |CREATE TABLE sqliteMonthlyElecComparison(
          |  identifier TEXT PRIMARY KEY NOT NULL,
          |  date INTEGER,
          |  site INTEGER,
          |  averageConsumingHomes INTEGER,
          |  averageConsumingHomesPct INTEGER,
          |  accordContractId Text
          |)
          """.trimMargin(), 0)
      // Every measure here, cost and energy included, has INTEGER affinity, unlike the REAL cost
      // columns of the gas tables.
      driver.execute(null, """
          |CREATE TABLE sqliteMonthlyElecHeatingConsumption(
          |  identifier TEXT PRIMARY KEY NOT NULL,
          |  month INTEGER,
          |  cost INTEGER,
          |  energy INTEGER,
          |  costVariation INTEGER,
          |  costVariationRelatedToDays INTEGER,
          |  costVariationRelatedToMeteorology INTEGER,
          |  costVariationRelatedToComfort INTEGER,
          |  accordContractId TEXT
          |)
          """.trimMargin(), 0)
      // month, beginDay and endDay are independent INTEGER columns. Nothing in the schema ties
      // them together, so keeping them consistent is up to whatever writes the row.
      driver.execute(null, """
          |CREATE TABLE sqliteMonthlyGasConsumptions(
          |  identifier TEXT PRIMARY KEY NOT NULL,
          |  month INTEGER,
          |  beginDay INTEGER,
          |  endDay INTEGER,
          |  standingCharge REAL,
          |  totalCost REAL,
          |  gasConsumption TEXT,
          |  accordContractId TEXT
          |)
          """.trimMargin(), 0)
      // electricityEstimateImpact and gasEstimateImpact default to 0.0 and reject an explicit
      // NULL. The adjust and bound columns stay nullable, so an unset bound reads back as null
      // rather than zero.
      driver.execute(null, """
          |CREATE TABLE sqliteMonthlyPayment(
          |  identifier TEXT PRIMARY KEY NOT NULL,
          |  businessCase TEXT,
          |  electricityAmountAdjust INTEGER,
          |  electricityLowerBound INTEGER,
          |  electricityUpperBound INTEGER,
          |  electricityEstimateImpact REAL NOT NULL DEFAULT 0.0,
          |  gasAmountAdjust INTEGER,
          |  gasLowerBound INTEGER,
          |  gasUpperBound INTEGER,
          |  gasEstimateImpact REAL NOT NULL DEFAULT 0.0,
          |  contractType TEXT,
          |  accordContractId TEXT
          |)
          """.trimMargin(), 0)
      // Same layout as sqliteChallengeSuivi: one row per accordContractId, with content and errors
      // stored as text.
      driver.execute(null, """
          |CREATE TABLE sqliteSeasonSearch (
          |  accordContractId TEXT PRIMARY KEY NOT NULL,
          |  content TEXT,
          |  errors TEXT
          |)
          """.trimMargin(), 0)
      // This table carries both endDay and endDate, and holds nullable estimate columns beside the
      // measured totals.
      driver.execute(null, """
          |CREATE TABLE sqliteSmartMonthlyElecConsumptions (
          |  identifier TEXT PRIMARY KEY NOT NULL,
          |  beginDay INTEGER,
          |  endDay INTEGER,
          |  endDate INTEGER,
          |  standingCharge INTEGER,
          |  totalCost INTEGER,
          |  elecConsumption TEXT,
          |  estimatedTotalCost INTEGER,
          |  estimatedEnergy INTEGER,
          |  accordContractId Text
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE sqliteUpdatedConsent (
          |  identifier TEXT PRIMARY KEY NOT NULL,
          |  consentType TEXT,
          |  updatedDate INTEGER,
          |  isAcceptance INTEGER,
          |  accordContractId TEXT
          |)
          """.trimMargin(), 0)
      // Same columns as the smart monthly table, minus endDate and estimatedEnergy.
      driver.execute(null, """
          |CREATE TABLE sqliteYearlyElecConsumptions (
          |  identifier TEXT PRIMARY KEY NOT NULL,
          |  beginDay INTEGER,
          |  endDay INTEGER,
          |  standingCharge INTEGER,
          |  totalCost INTEGER,
          |  elecConsumption TEXT,
          |  estimatedTotalCost INTEGER,
          |  accordContractId Text
          |)
          """.trimMargin(), 0)
      // The identifier line lacks its neighbours' indentation, but trimMargin removes everything
      // up to the pipe on every line, so the resulting SQL is unaffected.
      driver.execute(null, """
          |CREATE TABLE sqliteYearlyGasConsumptions (
          |identifier TEXT PRIMARY KEY NOT NULL,
          |  year INTEGER,
          |  beginDay INTEGER,
          |  endDay INTEGER,
          |  standingCharge REAL,
          |  totalCost REAL,
          |  gasConsumption TEXT,
          |  accordContractId Text
          |)
          """.trimMargin(), 0)
      // This is the only table with no accordContractId column, so its rows are not tied to a
      // contract. Two of its columns, isNewsOM and isNewsTrv, are nullable INTEGERs.
      driver.execute(null, """
          |CREATE TABLE sqliteNews(
          |  identifier TEXT PRIMARY KEY NOT NULL,
          |  newsOrder INTEGER,
          |  content TEXT,
          |  date INTEGER,
          |  type TEXT,
          |  source TEXT,
          |  additionSource TEXT,
          |  imageUrl TEXT,
          |  thumbnailUrl TEXT,
          |  isNewsOM INTEGER,
          |  isNewsTrv INTEGER
          |)
          """.trimMargin(), 0)
      // This is reached only after every statement above has run. An exception from driver.execute
      // propagates out of create and skips the remaining tables.
      return QueryResult.Unit
    }

    /**
     * Runs no statements and ignores oldVersion, newVersion and the callbacks, returning Unit for
     * any input.
     */
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
