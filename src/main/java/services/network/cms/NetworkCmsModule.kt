package services.network.cms

import domains.contact.spi.ContactsRequest
import domains.enablers.EnablersRequest
import domains.urls.RedirectUrlsRequest
import domains.urls.WebServiceUrlsRequest
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import services.network.IKtorClient
import services.network.cms.contacts.ContactsRequestImpl
import services.network.cms.enablers.EnablersRequestImpl
import services.network.cms.urls.RedirectUrlsRequestImpl
import services.network.cms.urls.WebServiceUrlsRequestImpl

/**
 * One KtorClient is shared by every consumer of IKtorClient, while each request binding builds a
 * new instance per injection. Koin fills every constructor parameter from the graph, so each one
 * must be declared in a loaded module.
 */
val networkCmsModule = module {
    /**
     * Bind IKtorClient to KtorClient as a singleton.
     */
    singleOf(::KtorClient) bind IKtorClient::class

    /**
     * Distribute instances of ContactsRequestImpl as ContactsRequest.
     */
    factoryOf(::ContactsRequestImpl) bind ContactsRequest::class

    /**
     * Distribute instances of EnablersRequestImpl as EnablersRequest.
     */
    factoryOf(::EnablersRequestImpl) bind EnablersRequest::class

    /**
     * Distribute instances of RedirectUrlsRequestImpl as RedirectUrlsRequest.
     */
    factoryOf(::RedirectUrlsRequestImpl) bind RedirectUrlsRequest::class

    /**
     * Distribute instances of WebServiceUrlsRequestImpl as WebServiceUrlsRequest.
     */
    factoryOf(::WebServiceUrlsRequestImpl) bind WebServiceUrlsRequest::class
}
