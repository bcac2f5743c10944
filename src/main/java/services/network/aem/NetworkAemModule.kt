/*
 * Registers Koin factories that supply each request interface with its implementation, so callers
 * depend on interfaces only.
 */
package services.network.aem

import domains.contact.spi.ContactsRequest
import domains.dashboard.spi.DashboardRequest
import domains.enablers.EnablersRequest
import domains.pilotage.spi.PilotageRequest
import domains.urls.RedirectUrlsRequest
import domains.urls.WebServiceUrlsRequest

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

import services.network.aem.contacts.ContactsRequestImpl
import services.network.aem.dashboard.DashboardRequestImpl
import services.network.aem.enablers.EnablersRequestImpl
import services.network.aem.pilotage.PilotageRequestImpl
import services.network.aem.urls.RedirectUrlsRequestImpl
import services.network.aem.urls.WebServiceUrlsRequestImpl

/**
 * factoryOf creates a fresh instance on every injection and fills constructor parameters from
 * other Koin definitions, so nothing here is cached.
 */
val networkAemModule = module {
    // bind adds the interface as a secondary type, so a request for ContactsRequest resolves here;
    // each line below repeats this pattern.
    factoryOf(::ContactsRequestImpl) { bind<ContactsRequest>() }
    factoryOf(::EnablersRequestImpl) { bind<EnablersRequest>() }
    factoryOf(::RedirectUrlsRequestImpl) { bind<RedirectUrlsRequest>() }
    factoryOf(::WebServiceUrlsRequestImpl) { bind<WebServiceUrlsRequest>() }
    factoryOf(::PilotageRequestImpl) { bind<PilotageRequest>() }
    factoryOf(::DashboardRequestImpl) { bind<DashboardRequest>() }
}
