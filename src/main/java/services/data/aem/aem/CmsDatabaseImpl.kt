/*
 * Builds the CMS database object on an Android SQLite driver and defines its schema, with table
 * creation for fresh installs and step-by-step upgrades for older files. The extension function at
 * the top constructs the implementation class. That class wraps one driver in a transacter and
 * hands out one query object per table family, all sharing that driver so they can run in the same
 * transaction. Schema.create writes the version-5 layout directly. Schema.migrate walks the
 * upgrade steps in version order, applies each step the upgrade range crosses, and runs caller
 * callbacks between steps.
 */
package services.data.aem.aem

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import kotlin.reflect.KClass

import services.data.aem.CmsDatabase
import services.data.aem.ContactQueries
import services.data.aem.DashboardQueries
import services.data.aem.EnablerQueries
import services.data.aem.PilotageDB
import services.data.aem.PilotageQueries
import services.data.aem.RedirectUrlQueries
import services.data.aem.WebServiceUrlQueries

/**
 * Lets callers write CmsDatabase::class.newInstance(driver, adapter) to get the implementation
 * without naming the internal class; the adapter is passed on to the constructor as given.
 */
internal fun KClass<CmsDatabase>.newInstance(
    driver: AndroidSqliteDriver,
    PilotageDBAdapter: PilotageDB.Adapter,
): CmsDatabase = CmsDatabaseImpl(driver, PilotageDBAdapter)

/**
 * Inheriting TransacterImpl on the same driver lets the query objects below run inside one
 * transaction. Every query object is built once, at construction, and the getters reuse it.
 */
internal class CmsDatabaseImpl(
    driver: AndroidSqliteDriver,
    PilotageDBAdapter: PilotageDB.Adapter,
) : TransacterImpl(driver), CmsDatabase {

  private val contactQueries: ContactQueries = ContactQueries(driver)

  private val dashboardQueries: DashboardQueries = DashboardQueries(driver)

  private val enablerQueries: EnablerQueries = EnablerQueries(driver)

  // PilotageDB is the only table here whose query class takes an adapter, so the adapter is handed
  // only to this query object.
  private val pilotageQueries: PilotageQueries = PilotageQueries(driver, PilotageDBAdapter)

  private val redirectUrlQueries: RedirectUrlQueries = RedirectUrlQueries(driver)

  private val webServiceUrlQueries: WebServiceUrlQueries = WebServiceUrlQueries(driver)

  // Each getter returns the instance built at construction, never a new one.
  override fun getContactQueries(): ContactQueries = contactQueries

  override fun getDashboardQueries(): DashboardQueries = dashboardQueries

  override fun getEnablerQueries(): EnablerQueries = enablerQueries

  override fun getPilotageQueries(): PilotageQueries = pilotageQueries

  override fun getRedirectUrlQueries(): RedirectUrlQueries = redirectUrlQueries

  override fun getWebServiceUrlQueries(): WebServiceUrlQueries = webServiceUrlQueries

  // Schema version is 5. create builds that version directly, and migrate upgrades files whose
  // stored version is lower.
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
        public override val version: Long
          get() = 5L

        /**
         * Every statement here is CREATE TABLE IF NOT EXISTS, so on a file that already holds some
         * of these tables, those tables and their rows stay as they are and only missing ones are
         * added. The layout must match what migrate leaves after its last step. EquipmentDB is
         * absent because the step from 4 to 5 drops it.
         */
        public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
          // A null identifier means the driver does not cache the statement, and 0 is the count of
          // bound parameters; every execute call in this object passes the same values. ContactDB
          // has no primary key, so it can hold duplicate rows.
          driver.execute(
                null,
                """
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
                """.trimMargin(),
                0,
              )
          // This is the same definition that migrate adds in the step from 2 to 3, so a change to
          // one must be made in the other too.
          driver.execute(
                null,
                """
                |CREATE TABLE IF NOT EXISTS PilotageTileTable(
                |    id INTEGER NOT NULL PRIMARY KEY,
                |    title TEXT NOT NULL,
                |    description TEXT NOT NULL,
                |    buttonLabel TEXT NOT NULL,
                |    image TEXT
                |)
                """.trimMargin(),
                0,
              )
          // key is the primary key, so each key holds at most one row; isEnabled may be null.
          driver.execute(
                null,
                """
                |CREATE TABLE IF NOT EXISTS EnablerDB (
                |    key TEXT PRIMARY KEY NOT NULL,
                |    isEnabled INTEGER
                |)
                """.trimMargin(),
                0,
              )
          // This matches the table created in migrate's step from 4 to 5. Every column is NOT
          // NULL, so an insert must supply all twenty values.
          driver.execute(
                null,
                """
                |CREATE TABLE IF NOT EXISTS PilotageDB (
                |       pilotageMainTitle TEXT NOT NULL,
                |       urlDashboardWebview TEXT NOT NULL,
                |       urlOnBoarding TEXT NOT NULL,
                |       urlExitOnBoarding TEXT NOT NULL,
                |       connectEquipmentsButtonLabel TEXT NOT NULL,
                |       connectEquipmentsSecondaryTitle TEXT NOT NULL,
                |       connectEquipmentsSecondaryDescription TEXT NOT NULL,
                |       menuEquipmentLabel TEXT NOT NULL,
                |       bottomSheetTitle TEXT NOT NULL,
                |       urlWebviewBottomSheetFirstItem TEXT NOT NULL,
                |       urlWebviewExitBottomSheetFirstItem TEXT NOT NULL,
                |       bottomSheetFirstItemLabel TEXT NOT NULL,
                |       urlWebviewBottomSheetSecondItem TEXT NOT NULL,
                |       urlWebviewExitBottomSheetSecondItem TEXT NOT NULL,
                |       bottomSheetSecondItemLabel TEXT NOT NULL,
                |       urlWebviewBottomSheetThirdItem TEXT NOT NULL,
                |       urlWebviewExitBottomSheetThirdItem TEXT NOT NULL,
                |       bottomSheetThirdItemLabel TEXT NOT NULL,
                |       slidersList TEXT NOT NULL,
                |       articlesList TEXT NOT NULL
                |       )
                """.trimMargin(),
                0,
              )
          // key is the primary key, so each key maps to at most one row; url may be null.
          driver.execute(
                null,
                """
                |CREATE TABLE IF NOT EXISTS RedirectUrlDB (
                |    key TEXT PRIMARY KEY NOT NULL,
                |    url TEXT
                |)
                """.trimMargin(),
                0,
              )
          // code is the primary key, so each code holds at most one row; the other three columns
          // may be null.
          driver.execute(
                null,
                """
                |CREATE TABLE IF NOT EXISTS WebServiceUrlDB (
                |    code TEXT PRIMARY KEY NOT NULL,
                |    url TEXT,
                |    name TEXT,
                |    MinVersion TEXT
                |)
                """.trimMargin(),
                0,
              )
          return QueryResult.Unit
        }

        /**
         * Each if-block upgrades from version k to k+1 and runs when the upgrade range covers that
         * step. A callback with afterVersion k runs after step k and before step k+1. Example with
         * oldVersion 2, newVersion 5 and one callback at afterVersion 3: step 1 is skipped and
         * step 2 adds PilotageTileTable. Step 3 rebuilds EquipmentDB, then runCallbacksBefore(4)
         * runs the callback, and step 4 replaces EquipmentDB with PilotageDB.
         */
        public override fun migrate(
          driver: SqlDriver,
          oldVersion: Long,
          newVersion: Long,
          vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> {
          // Callbacks for versions inside the migrated range, in version order
          val callbackMigrations = callbacks
            .filter { it.afterVersion in oldVersion until newVersion }
            .sortedBy { it.afterVersion }
          // Each matching callback runs once the table steps up to its version are done.
          var nextCallback = 0
          // Runs, in order, every pending callback whose afterVersion is below the given version.
          // It advances the shared cursor, so no callback runs twice.
          fun runCallbacksBefore(version: Long) {
            while (nextCallback < callbackMigrations.size &&
              callbackMigrations[nextCallback].afterVersion < version) {
              callbackMigrations[nextCallback].block(driver)
              nextCallback++
            }
          }
          // When oldVersion is not below newVersion, the range filter above is empty, so no step
          // and no callback runs.
          if (oldVersion < newVersion) {
            runCallbacksBefore(1)
            // Step 1 to 2 adds EquipmentDB, with most columns nullable.
            if (oldVersion <= 1 && newVersion > 1) {
              driver.execute(
                    null,
                    """
                    |CREATE TABLE IF NOT EXISTS EquipmentDB (
                    |       connectEquipmentsMainTitle TEXT,
                    |       urlDashboardWebview TEXT,
                    |       urlOnBoarding TEXT,
                    |       urlExitOnBoarding TEXT,
                    |       urlOffOnBoarding TEXT,
                    |       connectEquipmentsButtonLabel TEXT,
                    |       connectEquipmentsSecondaryTitle TEXT,
                    |       connectEquipmentsSecondaryDescription TEXT,
                    |       menuEquipmentLabel TEXT,
                    |       bottomSheetTitle TEXT,
                    |       urlWebviewBottomSheetFirstItem TEXT,
                    |       urlWebviewExitBottomSheetFirstItem TEXT,
                    |       bottomSheetFirstItemLabel TEXT,
                    |       urlWebviewBottomSheetSecondItem TEXT,
                    |       urlWebviewExitBottomSheetSecondItem TEXT,
                    |       bottomSheetSecondItemLabel TEXT,
                    |       urlWebviewBottomSheetThirdItem TEXT,
                    |       urlWebviewExitBottomSheetThirdItem TEXT,
                    |       bottomSheetThirdItemLabel TEXT,
                    |       slidersList TEXT NOT NULL,
                    |       articlesList TEXT NOT NULL
                    |       )
                    """.trimMargin(),
                    0,
                  )
        }
            runCallbacksBefore(2)
            // Step 2 to 3 adds the tile table, with the same definition that create uses.
            if (oldVersion <= 2 && newVersion > 2) {
              driver.execute(
                    null,
                    """
                    |CREATE TABLE IF NOT EXISTS PilotageTileTable(
                    |    id INTEGER NOT NULL PRIMARY KEY,
                    |    title TEXT NOT NULL,
                    |    description TEXT NOT NULL,
                    |    buttonLabel TEXT NOT NULL,
                    |    image TEXT
                    |)
                    """.trimMargin(),
                    0,
                  )
        }
            runCallbacksBefore(3)
            // Step 3 to 4 drops EquipmentDB and recreates it with every column NOT NULL and
            // without urlOffOnBoarding. Existing rows are discarded, not copied.
            if (oldVersion <= 3 && newVersion > 3) {
              driver.execute(
                    null,
                    "DROP TABLE EquipmentDB",
                    0,
                  )

              driver.execute(
                    null,
                    """
                    |CREATE TABLE IF NOT EXISTS EquipmentDB (
                    |       connectEquipmentsMainTitle TEXT NOT NULL,
                    |       urlDashboardWebview TEXT NOT NULL,
                    |       urlOnBoarding TEXT NOT NULL,
                    |       urlExitOnBoarding TEXT NOT NULL,
                    |       connectEquipmentsButtonLabel TEXT NOT NULL,
                    |       connectEquipmentsSecondaryTitle TEXT NOT NULL,
                    |       connectEquipmentsSecondaryDescription TEXT NOT NULL,
                    |       menuEquipmentLabel TEXT NOT NULL,
                    |       bottomSheetTitle TEXT NOT NULL,
                    |       urlWebviewBottomSheetFirstItem TEXT NOT NULL,
                    |       urlWebviewExitBottomSheetFirstItem TEXT NOT NULL,
                    |       bottomSheetFirstItemLabel TEXT NOT NULL,
                    |       urlWebviewBottomSheetSecondItem TEXT NOT NULL,
                    |       urlWebviewExitBottomSheetSecondItem TEXT NOT NULL,
                    |       bottomSheetSecondItemLabel TEXT NOT NULL,
                    |       urlWebviewBottomSheetThirdItem TEXT NOT NULL,
                    |       urlWebviewExitBottomSheetThirdItem TEXT NOT NULL,
                    |       bottomSheetThirdItemLabel TEXT NOT NULL,
                    |       slidersList TEXT NOT NULL,
                    |       articlesList TEXT NOT NULL
                    |       )
                    """.trimMargin(),
                    0,
                  )
            }
            runCallbacksBefore(4)
            // Step 4 to 5 drops EquipmentDB and creates PilotageDB. Its columns match the previous
            // EquipmentDB's, except that the first is named pilotageMainTitle. No rows are carried
            // over.
            if (oldVersion <= 4 && newVersion > 4) {
              driver.execute(
                    null,
                    "DROP TABLE EquipmentDB",
                    0,
                  )

              driver.execute(
                    null,
                    """
                    |CREATE TABLE IF NOT EXISTS PilotageDB (
                    |       pilotageMainTitle TEXT NOT NULL,
                    |       urlDashboardWebview TEXT NOT NULL,
                    |       urlOnBoarding TEXT NOT NULL,
                    |       urlExitOnBoarding TEXT NOT NULL,
                    |       connectEquipmentsButtonLabel TEXT NOT NULL,
                    |       connectEquipmentsSecondaryTitle TEXT NOT NULL,
                    |       connectEquipmentsSecondaryDescription TEXT NOT NULL,
                    |       menuEquipmentLabel TEXT NOT NULL,
                    |       bottomSheetTitle TEXT NOT NULL,
                    |       urlWebviewBottomSheetFirstItem TEXT NOT NULL,
                    |       urlWebviewExitBottomSheetFirstItem TEXT NOT NULL,
                    |       bottomSheetFirstItemLabel TEXT NOT NULL,
                    |       urlWebviewBottomSheetSecondItem TEXT NOT NULL,
                    |       urlWebviewExitBottomSheetSecondItem TEXT NOT NULL,
                    |       bottomSheetSecondItemLabel TEXT NOT NULL,
                    |       urlWebviewBottomSheetThirdItem TEXT NOT NULL,
                    |       urlWebviewExitBottomSheetThirdItem TEXT NOT NULL,
                    |       bottomSheetThirdItemLabel TEXT NOT NULL,
                    |       slidersList TEXT NOT NULL,
                    |       articlesList TEXT NOT NULL
                    |       )
                    """.trimMargin(),
                    0,
                  )
            }
          }
          // Runs the callbacks still pending, such as one at afterVersion 4 when newVersion is 5,
          // because runCallbacksBefore(4) only ran those below 4.
          runCallbacksBefore(Long.MAX_VALUE)
          return QueryResult.Unit
        }
      }
}
