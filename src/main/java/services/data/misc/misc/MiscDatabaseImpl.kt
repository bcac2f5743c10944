/*
 * Implements MiscDatabase on an Android SQLite driver and hands out a single
 * PostmanPreferenceQueries instance built on the same driver, so its queries and this transacter
 * work on one connection. Schema describes how a fresh database is created for that driver.
 */
package services.data.misc.misc

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import services.data.misc.MiscDatabase
import services.data.misc.PostmanPreferenceQueries

class MiscDatabaseImpl(
  driver: AndroidSqliteDriver,
) : TransacterImpl(driver), MiscDatabase {
  private val postmanPreferenceQueries: PostmanPreferenceQueries = PostmanPreferenceQueries(driver)

  override fun getPostmanPreferenceQueries(): PostmanPreferenceQueries = postmanPreferenceQueries

  /**
   * Schema reports version 1, and create makes the PostmanPreferenceDB table only when it is
   * absent. Its enabled flag is stored as an INTEGER that defaults to 0.
   */
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS PostmanPreferenceDB (
          |    code TEXT PRIMARY KEY ,
          |    exampleName TEXT NOT NULL,
          |    path TEXT NOT NULL,
          |    enabled INTEGER DEFAULT 0 NOT NULL
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    /**
     * No migration steps run here: every oldVersion and newVersion pair returns Unit without
     * executing SQL, and the callbacks are not invoked.
     */
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
