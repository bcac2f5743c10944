/*
 * Registers a single CmsDatabase backed by an Android SQLite file, plus singleton data stores,
 * each exposed under its domain interface. The database definition takes a DriverFactory from the
 * container for its Android context, then builds the driver from CmsDatabaseImpl's schema. It also
 * supplies the Pilotage column adapters when creating the database. Stores declared with singleOf
 * have their constructor arguments resolved by Koin when first requested.
 */
package services.data.aem

import domains.cms.spi.CmsDatastore
import domains.contact.spi.ContactDataStore
import domains.dashboard.spi.DashboardDataStore
import domains.enablers.EnablerDataStore
import domains.pilotage.spi.PilotageDataStore
import domains.urls.RedirectUrlDataStore
import domains.urls.WebServiceUrlDataStore
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import services.data.aem.aem.CmsDatabaseImpl
import services.data.aem.aem.newInstance
import services.data.aem.common.CmsDatastoreImpl
import services.data.aem.contact.ContactSqliteDataStore
import services.data.aem.dashboard.DashboardSqliteDataStore
import services.data.aem.enabler.EnablerDataStoreImpl
import services.data.aem.pilotage.PilotageArticleContentAdapter
import services.data.aem.pilotage.PilotageSliderContentAdapter
import services.data.aem.pilotage.PilotageSqliteDataStore
import services.data.aem.url.RedirectUrlDataStoreImpl
import services.data.aem.url.WebServiceUrlDataStoreImpl

/**
 * Koin module for data AEM service dependencies.
 *
 * Provides:
 * - [CmsDatabase] via platform-specific [DriverFactory]
 * - [CmsDatastore] implementation
 * - Domain-specific data stores implementing domain SPI (Contact, Pilotage, Enablers, URLs, Dashboard)
 */
val dataAemModule = module {
    single<CmsDatabase> {
         // DriverFactory is not declared in this module, so another loaded module must provide it,
         // or get() throws on first resolution.
         val driverFactory: DriverFactory = get()
         val driver = AndroidSqliteDriver(CmsDatabaseImpl.Schema, driverFactory.context, "CmsDatabase")
         val articleContentAdapter = PilotageArticleContentAdapter()
         val sliderContentAdapter = PilotageSliderContentAdapter()
         // PilotageDB.Adapter receives the slider adapter first and the article adapter second;
         // both instances are created once, together with the database.
         CmsDatabase::class.newInstance(driver, PilotageDB.Adapter(sliderContentAdapter, articleContentAdapter))
    }
    // bind lets callers resolve the implementation through the CmsDatastore interface rather than
    // the concrete class.
    singleOf(::CmsDatastoreImpl) bind CmsDatastore::class

    // ========================================================================
    // Domain-specific Data Stores
    // ========================================================================

    singleOf(::ContactSqliteDataStore) bind ContactDataStore::class
    // Like the others, this singleton is built lazily on first request, with its constructor
    // parameters injected from the container.
    singleOf(::PilotageSqliteDataStore) bind PilotageDataStore::class
    singleOf(::EnablerDataStoreImpl) bind EnablerDataStore::class
    singleOf(::RedirectUrlDataStoreImpl) bind RedirectUrlDataStore::class
    singleOf(::WebServiceUrlDataStoreImpl) bind WebServiceUrlDataStore::class
    singleOf(::DashboardSqliteDataStore) bind DashboardDataStore::class
}
