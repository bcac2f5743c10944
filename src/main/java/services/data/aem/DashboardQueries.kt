/*
 * Gives typed access to PilotageTileTable through the SQLDelight driver: a listing query, an
 * upsert and a full delete. Both writes notify listeners on that table, so live Query objects from
 * selectAllPilotage re-run and return the current rows.
 */
package services.data.aem

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

public class DashboardQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position in SELECT * order, and the four columns before image are asserted
   * non-null, so a stored NULL in any of them throws.
   */
  public fun <T : Any> selectAllPilotage(mapper: (
    id: Long,
    title: String,
    description: String,
    buttonLabel: String,
    image: String?,
  ) -> T): Query<T> = Query(873100943, arrayOf("PilotageTileTable"), driver, "Dashboard.sq",
      "selectAllPilotage", "SELECT * FROM PilotageTileTable") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)
    )
  }

  public fun selectAllPilotage(): Query<PilotageTileTable> = selectAllPilotage { id, title,
      description, buttonLabel, image ->
    PilotageTileTable(
      id = id,
      title = title,
      description = description,
      buttonLabel = buttonLabel,
      image = image
    )
  }

  public fun deleteAll() {
    driver.execute(1736982553, """DELETE FROM PilotageTileTable""", 0)
    notifyQueries(1736982553) { emit -> emit("PilotageTileTable") }
  }

  public fun savePilotage(pilotageTileTable: PilotageTileTable) {
    // SQLite's REPLACE removes any row that clashes on a unique constraint before inserting, so
    // the call works as an upsert.
    driver.execute(1422774497,
        """REPLACE INTO PilotageTileTable (id, title, description, buttonLabel, image) VALUES (?, ?, ?, ?, ?)""",
        5) {
          bindLong(0, pilotageTileTable.id)
          bindString(1, pilotageTileTable.title)
          bindString(2, pilotageTileTable.description)
          bindString(3, pilotageTileTable.buttonLabel)
          bindString(4, pilotageTileTable.image)
        }
    notifyQueries(1422774497) { emit -> emit("PilotageTileTable") }
  }
}
