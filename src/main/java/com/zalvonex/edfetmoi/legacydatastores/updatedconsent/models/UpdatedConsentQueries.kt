/*
 * Query object for the sqliteUpdatedConsent table, offering one filtered select plus delete-all
 * and insert writes. The select returns a Query whose execute builds the SQL and binds the
 * contract id and date range, then maps each cursor row through the DateAdapter passed to the
 * constructor. Both writes run on the driver and then notify listeners under the table name. That
 * is the same key the select's listeners register on, so an observed query re-runs after either
 * write.
 */
package com.zalvonex.edfetmoi.legacydatastores.updatedconsent.models

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import java.util.Date

public class UpdatedConsentQueries(
  driver: AndroidSqliteDriver,
  private val consentAdapter: SqliteUpdatedConsent.Adapter,
) : TransacterImpl(driver) {
  public fun getUpdatedConsent(
    accordContractId: String?,
    fromDate: Date?,
    toDate: Date?,
  ): Query<SqliteUpdatedConsent> = GetUpdatedConsentQuery(accordContractId, fromDate, toDate) {
      // Column positions follow the table's SELECT * order; a null identifier throws here through
      // the non-null assertion.
      cursor ->
    SqliteUpdatedConsent(
      identifier = cursor.getString(0)!!,
      consentType = cursor.getString(1),
      updatedDate = cursor.getLong(2)?.let { consentAdapter.updatedDateAdapter.decode(it) },
      isAcceptance = cursor.getBoolean(3),
      accordContractId = cursor.getString(4)
    )
  }

  public inner class GetUpdatedConsentQuery<out T : Any>(
    public val accordContractId: String?,
    public val fromDate: Date?,
    public val toDate: Date?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("sqliteUpdatedConsent", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("sqliteUpdatedConsent", listener = listener)
    }

    // A null contract id has to be matched with IS, since "= NULL" never matches
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(null,
        """
    |SELECT *
    |FROM sqliteUpdatedConsent
    |WHERE accordContractId ${ if (accordContractId == null) "IS" else "=" } ? AND updatedDate >= ? AND updatedDate < ?
    """.trimMargin(), mapper, 3) {
      // Bind indexes match the placeholders in order. The date range is half-open, so fromDate
      // 1000 and toDate 2000 take rows at 1000 but not at 2000. A null bound binds NULL, and the
      // comparison then matches no row.
      bindString(0, accordContractId)
      bindLong(1, fromDate?.let { consentAdapter.updatedDateAdapter.encode(it) })
      bindLong(2, toDate?.let { consentAdapter.updatedDateAdapter.encode(it) })
    }

    override fun toString(): String = "UpdatedConsent.sq:getUpdatedConsent"
  }

  public fun deleteAll() {
    driver.execute(1669208968, """DELETE FROM sqliteUpdatedConsent""", 0)
    notifyQueries(1669208968) { emit -> emit("sqliteUpdatedConsent") }
  }

  public fun insert(sqliteUpdatedConsent: SqliteUpdatedConsent) {
    driver.execute(-1921009561, """REPLACE INTO sqliteUpdatedConsent (identifier, consentType, updatedDate, isAcceptance, accordContractId) VALUES (?, ?, ?, ?, ?)""", 5) {
          bindString(0, sqliteUpdatedConsent. identifier)
          bindString(1, sqliteUpdatedConsent. consentType)
          // A null date is stored as NULL rather than encoded; REPLACE overwrites any existing row
          // that conflicts on a unique key.
          bindLong(2, sqliteUpdatedConsent. updatedDate?.let(consentAdapter.updatedDateAdapter::encode))
          bindBoolean(3, sqliteUpdatedConsent. isAcceptance)
          bindString(4, sqliteUpdatedConsent. accordContractId)
    }
    notifyQueries(-1921009561) { emit -> emit("sqliteUpdatedConsent") }
  }
}
