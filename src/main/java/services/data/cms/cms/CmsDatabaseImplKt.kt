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

/**
 * The tables of this CMS database (CmsDatabase.Schema reads it from here).
 */
@JvmField
val CMS_DATABASE_SCHEMA: app.cash.sqldelight.db.SqlSchema<app.cash.sqldelight.db.QueryResult.Value<Unit>> =
    CmsDatabaseImpl.Schema
