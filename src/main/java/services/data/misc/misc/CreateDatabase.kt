package services.data.misc.misc

import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import kotlin.reflect.KClass
import services.data.misc.MiscDatabase

/**
 * Creates the database of debug settings over the given driver.
 */
fun createDatabase(databaseClass: KClass<MiscDatabase>, driver: AndroidSqliteDriver): MiscDatabase =
    databaseClass.newInstance(driver)
