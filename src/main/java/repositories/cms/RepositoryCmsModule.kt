/*
 * Registers the three CMS repository implementations with Koin, each as a factory bound to its
 * domain interface. Every injection therefore builds a new instance, with its constructor
 * arguments resolved from the container.
 */
package repositories.cms

import domains.contact.spi.ContactRepository
import domains.enablers.EnablerRepository
import domains.urls.UrlRepository

import org.koin.dsl.bind
import org.koin.dsl.module

import repositories.cms.contact.ContactRepositoryImpl
import repositories.cms.enabler.EnablerRepositoryImpl
import repositories.cms.url.UrlRepositoryImpl

internal val repositoryCmsModule = module {
    factory { ContactRepositoryImpl(get(), get()) } bind ContactRepository::class
    factory { EnablerRepositoryImpl(get(), get()) } bind EnablerRepository::class
    factory { UrlRepositoryImpl(get(), get(), get(), get()) } bind UrlRepository::class
}
