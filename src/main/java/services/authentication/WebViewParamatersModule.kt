/*
 * Registers web view parameter factories in Koin, each bound to its interface so callers resolve
 * cookies, web view authentication and app-tracking URL handling by interface.
 */
package services.authentication

import org.koin.dsl.bind
import org.koin.dsl.module
import services.authentication.webview.CookiesRequest
import services.authentication.webview.WebViewAuthRepositoryImpl
import services.webview.spi.AddAppTrackParameterToUrl
import services.webview.spi.CookiesRepository
import services.webview.spi.WebViewAuthRepository
import services.webviewparameters.apptracking.AddAppTrackParameterToUrlImpl
import services.webviewparameters.cookies.CookiesRepositoryImpl
import services.webviewparameters.cookies.CookiesRequestImpl

val webViewParametersModule = module {
    factory { CookiesRepositoryImpl(get(), get()) } bind CookiesRepository::class
    // Koin fills each get() by parameter type, so all five dependencies must be defined in some
    // loaded module or resolution fails.
    factory { CookiesRequestImpl(get(), get(), get(), get(), get()) } bind CookiesRequest::class
    factory { WebViewAuthRepositoryImpl(get(), get()) } bind WebViewAuthRepository::class
    factory { AddAppTrackParameterToUrlImpl(get(), get(), get(), get()) } bind AddAppTrackParameterToUrl::class
}
