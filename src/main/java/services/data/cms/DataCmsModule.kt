/*
 * Opens the CMS SQLite database once and registers four data store singletons. The database needs
 * a DriverFactory from the container, so this module is loaded together with one that supplies it,
 * as androidDataCmsModule does.
 */
package services.data.cms

import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import domains.contact.spi.ContactDataStore
import domains.enablers.EnablerDataStore
import domains.urls.RedirectUrlDataStore
import domains.urls.WebServiceUrlDataStore

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

import services.data.cms.contact.ContactSqliteDataStore
import services.data.cms.enabler.EnablerDataStoreImpl
import services.data.cms.url.RedirectUrlDataStoreImpl
import services.data.cms.url.WebServiceUrlDataStoreImpl

val dataCmsModule = module {
    single<CmsDatabase> {
        // The SQLDelight Android driver creates the tables from CmsDatabase.Schema when the
        // database is first opened.
        val driver: SqlDriver = AndroidSqliteDriver(
            CmsDatabase.Schema,
            get<DriverFactory>().context,
        )

        val database = CmsDatabase(driver,)

        return@single database
    }

    // singleOf builds each implementation from Koin-resolved constructor arguments; bind lets
    // callers get it by its domain interface.
    singleOf(::ContactSqliteDataStore) bind ContactDataStore::class
    singleOf(::EnablerDataStoreImpl) bind EnablerDataStore::class
    singleOf(::RedirectUrlDataStoreImpl) bind RedirectUrlDataStore::class
    singleOf(::WebServiceUrlDataStoreImpl) bind WebServiceUrlDataStore::class
}
