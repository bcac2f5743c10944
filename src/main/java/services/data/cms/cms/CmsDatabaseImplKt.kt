package services.data.cms.cms

import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import kotlin.reflect.KClass

import services.data.cms.CmsDatabase

/**
 * Lets callers write CmsDatabase::class.newInstance(driver) without access to the internal
 * implementation class.
 */
public fun KClass<CmsDatabase>.newInstance(driver: AndroidSqliteDriver): CmsDatabase =
    CmsDatabaseImpl(driver = driver)
