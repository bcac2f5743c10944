/*
 * Fetches session cookies for authenticated web views. It sends a GET with the stored access token
 * on the IO dispatcher and wraps it in Dynatrace request tracking. On a 401 it retries once with a
 * refreshed token. It then keeps only whitelisted Set-Cookie entries as entities and fails unless
 * both session cookies are present. The returned flow is cold, so no request happens until it is
 * collected.
 */
package services.webviewparameters.cookies

import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.setCookie
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import services.authentication.sso.AndroidTokenRepository
import services.authentication.sso.spi.PlateformSpecificTokenRepository
import services.authentication.sso.spi.RefreshTokenRequest
import services.authentication.webview.CookiesRequest
import services.configuration.spi.Config
import services.network.entities.ApiDomainEnum
import services.network.spi.KtorClientProvider
import services.tracking.DynatraceUtils
import services.webview.entities.AuthenticatedWebViewCookiesEntity

class CookiesRequestImpl(
    private val config: Config,
    private val ktorClientProvider: KtorClientProvider,
    private val dynatraceUtils: DynatraceUtils,
    private val refreshTokenRequest: RefreshTokenRequest,
    private val tokenRepository: PlateformSpecificTokenRepository
) : CookiesRequest {

    /**
     * Each collection emits at most one cookie list, from either the first response or the single
     * retry.
     */
    fun getCookies(url: String): Flow<List<AuthenticatedWebViewCookiesEntity>> {

        val webServiceResultFlow = flow {
            // The token is read inside the flow builder, so every collection uses whatever token
            // is stored at that moment.
            emit(requestCookies(tokenRepository.getDecryptedToken(AndroidTokenRepository.Companion.TokenType.ACCESS_TOKEN), url))
        }.flowOn(Dispatchers.IO)

        return dynatraceUtils.trackWebRequest(webServiceResultFlow, url)
            .catch { exception ->
                if (exception is ResponseException && exception.response.status == HttpStatusCode.Unauthorized) {
                    // catch sits after flowOn, so this refresh and retry run in the collector's
                    // context rather than on IO. An exception from the retry itself, including a
                    // second 401, is not caught and reaches the collector.
                    val accessToken = getRefreshedToken()
                    emit(requestCookies(accessToken, url))
                } else {
                    throw exception
                }
            }
            .map { httpResponse ->
                httpResponse.setCookie()
                    .filter { isWhitelistedCookie(it.name) }
                    .map { AuthenticatedWebViewCookiesEntity(it.name, it.value, "Path=" + it.path.orEmpty()) }
            }
            .onEach { cookies ->
                val keyCookies = cookies.map { it.key }
                val mandatoryCookieNames = listOf(RC_JSESSION_ID_COOKIE_NAME, RC_JSESSION_LOADED_COOKIE_NAME)
                // Unlike the uppercased whitelist check, this match is case-sensitive. A cookie
                // named rcjsessionid passes the filter but still fails here.
                if (!keyCookies.containsAll(mandatoryCookieNames)) {
                    throw Exception("Get CheckAuthenticate failed : missing session cookie")
                }
            }
    }

    private fun isWhitelistedCookie(name: String): Boolean {
        // Locale.ROOT keeps the uppercasing independent of the device locale, so names compare the
        // same on every device.
        return whitelistedCookieNames.contains(name.uppercase(Locale.ROOT))
    }

    private suspend fun requestCookies(token: String, url: String) =
        ktorClientProvider
            .clientFor(ApiDomainEnum.GENERIC_DOMAIN)
            .prepareGet {
                url(url)
                header(HttpHeaders.AcceptLanguage, "fr_FR")
                header(HttpHeaders.UserAgent, "sampleapp/${config.config.versionName}/Android")
                header(HttpHeaders.Authorization, "Bearer $token")
            }.execute()

    private suspend fun getRefreshedToken(): String {
        val refreshToken = tokenRepository.getDecryptedToken(AndroidTokenRepository.Companion.TokenType.REFRESH_TOKEN)
        // Only the first emitted token is used. first() throws if the refresh flow completes
        // without emitting.
        val token = refreshTokenRequest.getRefreshedToken(refreshToken).first()
        return token.value
    }

    private companion object {
        const val RC_JSESSION_ID_COOKIE_NAME = "RCJSESSIONID"
        const val RC_JSESSION_LOADED_COOKIE_NAME = "RCJSESSIONLOADED"
        const val webViewClientIdCookieName = "AKACD_PARTICULIER_EDF_FR"

        /**
         * Names must be written in upper case here, because incoming names are uppercased before
         * lookup.
         */
        val whitelistedCookieNames = listOf(
            RC_JSESSION_ID_COOKIE_NAME,
            RC_JSESSION_LOADED_COOKIE_NAME,
            "AWSALB",
            "AWSALBCORS",
            "AWSALBAPP-0",
            "AWSALBAPP-1",
            "AWSALBAPP-2",
            "AWSALBAPP-3",
            webViewClientIdCookieName
            )
    }
}
