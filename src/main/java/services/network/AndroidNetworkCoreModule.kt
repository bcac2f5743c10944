/*
 * Registers one shared Android authentication helper in Koin, resolvable through the
 * platform-neutral interface.
 */
package services.network

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

import services.authentication.sso.spi.PlatformSpecificAuthenticationUtils
import services.network.core.authentication.AndroidAuthenticationUtils

val androidNetworkCoreModule = module {
    // singleOf builds it once, injecting constructor arguments from other Koin definitions.
    singleOf(::AndroidAuthenticationUtils) { bind<PlatformSpecificAuthenticationUtils>() }
}
