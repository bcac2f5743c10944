/*
 * Supplies a SQLDelight schema that builds tables through LegacyDatabase.Schema but handles every
 * version upgrade by wiping the database. Creation and the version number come straight from that
 * schema, so only migration differs.
 */
package com.zalvonex.edfetmoi.legacydatastores

import android.content.Context
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

class DriverFactory(val context: Context) {

  object DestructiveMigrationSchema : SqlSchema<QueryResult.Value<Unit>> {

    private val schema = LegacyDatabase.Schema

    override val version: Long
      get() = schema.version

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> = schema.create(driver)

    // Drops every user table and recreates the schema from scratch.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
      // Lists every table in sqlite_master; the old and new versions and the callbacks play no
      // part in what gets dropped.
      val tablesToDrop =
        driver.executeQuery(
          identifier = null,
          sql = "SELECT name FROM sqlite_master WHERE type='table';",
          mapper = { cursor ->
            val tableNames = mutableListOf<String>()
            while (cursor.next().value) {
              val tableName = cursor.getString(0)!!
              // These tables belong to SQLite and Android, not to the schema, so they are left
              // alone.
              if (tableName != "sqlite_sequence" && tableName != "android_metadata") {
                tableNames.add(tableName)
              }
            }
            QueryResult.Value(tableNames)
          },
          parameters = 0,
        ).value

      // Names are put into the statement unquoted.
      tablesToDrop.forEach { tableName -> driver.execute(null, "DROP TABLE $tableName", 0) }

      // Rebuilds the now empty database at the current version.
      return schema.create(driver)
    }
  }
}
