/*
 * Declares Koin singletons for a JSON resource reader and a Config implementation, each built from
 * one injected dependency.
 */
package services.resourcesProvider

import org.koin.dsl.bind
import org.koin.dsl.module

import services.configuration.spi.Config
import services.resourcesProvider.configuration.ConfigImpl
import services.resourcesProvider.configuration.JsonResourceReader

val resourcesProviderModule = module {
    single { JsonResourceReader(get()) }
    single { ConfigImpl(get()) } bind Config::class
}
