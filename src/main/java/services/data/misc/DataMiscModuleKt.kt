/*
 * Koin module that registers one shared MiscDatabase and one PostmanPreferenceDatastore
 * implementation.
 */
package services.data.misc

import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import services.data.misc.misc.MiscDatabaseImpl
import services.data.misc.misc.createDatabase
import services.data.misc.mock.PostmanPreferenceDataStoreImpl
import services.mock.spi.PostmanPreferenceDatastore

val dataMiscModule: Module =
    module {
        // Needs a DriverFactory binding, which androidDataMiscModule supplies; the driver opens
        // the file named MiscDatabase and uses MiscDatabaseImpl.Schema to create or migrate it.
        single<MiscDatabase> {
            val driverFactory = get<DriverFactory>()
            val driver = AndroidSqliteDriver(MiscDatabaseImpl.Schema, driverFactory.context, "MiscDatabase")
            createDatabase(MiscDatabase::class, driver)
        }
        // Callers ask for the interface type, and bind maps it to this single instance.
        singleOf(::PostmanPreferenceDataStoreImpl) bind PostmanPreferenceDatastore::class
    }
