/*
 * Wires a single AndroidSqliteDriver into a CmsDatabase. Each query class is built once on that
 * same driver and handed out by its getter, so the classes share one connection and its
 * transaction state with this transacter. Schema creates the four tables at version 1, and its
 * migrate makes no change.
 */
package services.data.cms.cms

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import services.data.cms.CmsDatabase
import services.data.cms.ContactQueries
import services.data.cms.EnablerQueries
import services.data.cms.RedirectUrlQueries
import services.data.cms.WebServiceUrlQueries

internal class CmsDatabaseImpl(
  driver: AndroidSqliteDriver,
) : TransacterImpl(driver), CmsDatabase {
  /**
   * These are created eagerly at construction, so every getter call returns the same instance.
   */
  private val contactQueries: ContactQueries = ContactQueries(driver)

  private val enablerQueries: EnablerQueries = EnablerQueries(driver)

  private val redirectUrlQueries: RedirectUrlQueries = RedirectUrlQueries(driver)

  private val webServiceUrlQueries: WebServiceUrlQueries = WebServiceUrlQueries(driver)

  override fun getContactQueries(): ContactQueries = contactQueries

  override fun getEnablerQueries(): EnablerQueries = enablerQueries

  override fun getRedirectUrlQueries(): RedirectUrlQueries = redirectUrlQueries

  override fun getWebServiceUrlQueries(): WebServiceUrlQueries = webServiceUrlQueries

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    /**
     * The migrate method below returns without touching any table for every oldVersion and
     * newVersion pair, so an existing database keeps the columns it was created with.
     */
    override val version: Long
      get() = 1

    /**
     * IF NOT EXISTS lets each statement run against a database that already has the table, and no
     * statement identifier is passed for these one-off statements.
     */
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // This table has no primary key, so identical rows can coexist. Only hideWebOffer and
      // contactOrder are NOT NULL, which matches the non-null fields ContactsMappedCollector
      // reads.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS ContactDB (
          |  callCost TEXT,
          |  category TEXT,
          |  description TEXT,
          |  phoneNumber TEXT,
          |  schedule TEXT,
          |  scheduleCloseMessage TEXT,
          |  scheduleEndDay TEXT,
          |  scheduleStartHour TEXT,
          |  scheduleEndHour TEXT,
          |  scheduleStartDay TEXT,
          |  type TEXT,
          |  url TEXT,
          |  hideWebOffer INTEGER NOT NULL,
          |  contactOrder INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS EnablerDB (
          |    key TEXT PRIMARY KEY NOT NULL,
          |    isEnabled INTEGER
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS RedirectUrlDB (
          |    key TEXT PRIMARY KEY NOT NULL,
          |    url TEXT
          |)
          """.trimMargin(), 0)
      // The code column is the primary key, which the REPLACE in WebServiceUrlQueries.save relies
      // on to overwrite instead of adding a row.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS WebServiceUrlDB (
          |    code TEXT PRIMARY KEY NOT NULL,
          |    url TEXT,
          |    name TEXT,
          |    MinVersion TEXT
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
