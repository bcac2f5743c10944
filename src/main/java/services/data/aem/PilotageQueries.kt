/*
 * Reads, replaces and clears rows of the PilotageDB table through a SQLDelight driver, mapping
 * each row to and from PilotageDB by column position. Both writes notify listeners of the
 * PilotageDB table, so Query objects returned by selectAll re-run and deliver fresh results.
 */
package services.data.aem

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

class PilotageQueries(
  driver: AndroidSqliteDriver,
  val dbAdapter: PilotageDB.Adapter,
) : TransacterImpl(driver) {
  /**
   * The mapper runs once per result row and relies on SELECT * returning columns in constructor
   * parameter order. A table with a different column order would feed values into the wrong
   * properties.
   */
  public fun selectAll(): Query<PilotageDB> = Query(1312452203, arrayOf("PilotageDB"), driver, "Pilotage.sq", "selectAll", "SELECT * FROM PilotageDB") {
      cursor ->
    PilotageDB(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getString(10)!!,
      cursor.getString(11)!!,
      cursor.getString(12)!!,
      cursor.getString(13)!!,
      cursor.getString(14)!!,
      cursor.getString(15)!!,
      cursor.getString(16)!!,
      cursor.getString(17)!!,
      dbAdapter.sliderAdapter.decode(cursor.getString(18)!!),
      dbAdapter.articleAdapter.decode(cursor.getString(19)!!)
    )
  }

  public fun deleteAll() {
    driver.execute(-1625248932, """DELETE FROM PilotageDB""", 0)
    // Without this notification, observers of selectAll would keep showing the deleted rows.
    notifyQueries(-1625248932) { emit ->
      emit("PilotageDB")
    }
  }

  public fun save(db: PilotageDB) {
    // SQLite's REPLACE deletes any existing row that conflicts on a unique or primary key and
    // inserts the new one. With no conflict it simply inserts. The final argument 20 is the number
    // of bound parameters.
    driver.execute(-2049825193, "REPLACE INTO PilotageDB (pilotageMainTitle, urlDashboardWebview, urlOnBoarding, urlExitOnBoarding, connectEquipmentsButtonLabel, connectEquipmentsSecondaryTitle, connectEquipmentsSecondaryDescription, menuEquipmentLabel, bottomSheetTitle, urlWebviewBottomSheetFirstItem, urlWebviewExitBottomSheetFirstItem, bottomSheetFirstItemLabel, urlWebviewBottomSheetSecondItem, urlWebviewExitBottomSheetSecondItem, bottomSheetSecondItemLabel, urlWebviewBottomSheetThirdItem, urlWebviewExitBottomSheetThirdItem, bottomSheetThirdItemLabel, slidersList, articlesList) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 20) {
          // Binding indexes start at 0 and follow the statement's column list, which matches the
          // order that selectAll reads.
          bindString(0, db.pilotageMainTitle)
          bindString(1, db.urlDashboardWebview)
          bindString(2, db.urlOnBoarding)
          bindString(3, db.urlExitOnBoarding)
          bindString(4, db.connectEquipmentsButtonLabel)
          bindString(5, db.connectEquipmentsSecondaryTitle)
          bindString(6, db.connectEquipmentsSecondaryDescription)
          bindString(7, db.menuEquipmentLabel)
          bindString(8, db.bottomSheetTitle)
          bindString(9, db.urlWebviewBottomSheetFirstItem)
          bindString(10, db.urlWebviewExitBottomSheetFirstItem)
          bindString(11, db.bottomSheetFirstItemLabel)
          bindString(12, db.urlWebviewBottomSheetSecondItem)
          bindString(13, db.urlWebviewExitBottomSheetSecondItem)
          bindString(14, db.bottomSheetSecondItemLabel)
          bindString(15, db.urlWebviewBottomSheetThirdItem)
          bindString(16, db.urlWebviewExitBottomSheetThirdItem)
          bindString(17, db.bottomSheetThirdItemLabel)
          // Both lists are stored as single strings from the adapters' encode, the inverse of the
          // decode calls in selectAll.
          bindString(18, dbAdapter.sliderAdapter.encode(db.slidersList))
          bindString(19, dbAdapter.articleAdapter.encode(db.articlesList))
        }
    notifyQueries(-2049825193) { emit ->
      emit("PilotageDB")
    }
  }
}
