/*
 * Lets callers obtain a MiscDatabase from its KClass by wrapping the given driver in
 * MiscDatabaseImpl.
 */
package services.data.misc.misc

import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import kotlin.reflect.KClass

import services.data.misc.MiscDatabase

public fun KClass<MiscDatabase>.newInstance(driver: AndroidSqliteDriver): MiscDatabase = MiscDatabaseImpl(driver)
