/*
 * Koin module that binds each network core implementation as one shared instance, resolved through
 * its interface type.
 */
package services.network.core

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import services.authentication.sso.spi.RefreshTokenRequest
import services.network.core.authentication.RefreshTokenRequestImpl
import services.network.core.client.KtorClientProviderImpl
import services.network.spi.KtorClientProvider

val networkCoreModule = module {

    singleOf(::KtorClientProviderImpl) bind KtorClientProvider::class

    // Constructor parameters of RefreshTokenRequestImpl are resolved from the Koin graph.
    singleOf(::RefreshTokenRequestImpl) bind RefreshTokenRequest::class

}
