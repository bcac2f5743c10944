/*
 * Fetches the session cookies a web view needs in order to open already signed in. getCookies
 * first resolves the endpoint: a URL stored under a fixed key in the local URL database, or else a
 * path on the configured base URL. It then builds a cold flow that makes the GET request on the IO
 * dispatcher and keeps only the allowed cookies. The flow fails when the session cookies are
 * missing, is wrapped for tracking, and any error is logged and swallowed.
 */
package services.authentication.webview

import com.zalvonex.edfetmoi.services.observability.log.LogUtils

import domains.urls.UrlRepository

import io.ktor.client.request.get
import io.ktor.http.setCookie

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

import repositories.cms.url.UrlRepositoryImpl

import services.authentication.webview.entities.AuthenticatedWebViewCookiesEntity
import services.authentication.webview.spi.CookiesRepository
import services.configuration.spi.Config
import services.data.cms.url.WebServiceUrlDataStoreImpl
import services.network.cms.KtorClient
import services.resourcesProvider.configuration.ConfigImpl
import services.tracking.AndroidDynatraceUtils

class CookiesRepositoryImpl(
    private val request: CookiesRequest,
    private val urlRepository: UrlRepository,
    config: Config
) : CookiesRepository {

    /**
     * Computed once at construction, so a base URL changed afterwards is not picked up.
     */
    private val sessionLoadUrl: String =
        "${(config as ConfigImpl).appConfig.baseUrl}/openid/loadSessionForWebView"

    override fun getCookies(): Flow<List<AuthenticatedWebViewCookiesEntity>> {
        // The CMS-provided endpoint takes precedence over the configured default
        val webServiceUrlDataStore =
            (urlRepository as UrlRepositoryImpl).webServiceUrlDataStore as WebServiceUrlDataStoreImpl
        // Runs when getCookies is called, not when the flow is collected; executeAsOneOrNull gives
        // null when no row has the key.
        val urlWebService = webServiceUrlDataStore.database.webServiceUrlQueries
            .selectByKey("SWCP001")
            .executeAsOneOrNull()
        val url = urlWebService?.endpoint ?: sessionLoadUrl
        return (request as CookiesRequestImpl).let { request ->
            flow {
                // Nothing is sent until the returned flow is collected, and each collection sends
                // a new request.
                val response = (request.ktorClient as KtorClient).httpClient.get(url)
                // Names are uppercased only for the comparison, so "awsalb" passes and is emitted
                // as "awsalb".
                emit(
                    response.setCookie()
                        .filter { cookie ->
                            CookiesRequestImpl.allowedCookieNames.contains(cookie.name.uppercase())
                        }
                        .map { cookie ->
                            AuthenticatedWebViewCookiesEntity(cookie.name, cookie.value)
                        }
                )
            }
                .onEach {
                    val cookieNamesList = it.map { it.key }
                    // Both session cookies must be present, otherwise the exception ends the flow
                    // before anything reaches the collector.
                    if (!cookieNamesList.containsAll(listOf("RCJSESSIONID", "RCJSESSIONLOADED"))) {
                        LogUtils.d("Get CheckAuthenticate failed : missing session cookie")
                        throw Exception("Get CheckAuthenticate failed : missing session cookie")
                    }
                    if (!it.map { it.key }.contains("NSX-SSL-SRC-PROD")) {
                        // The NSX-SSL-SRC-PROD cookie is required only when the environment is
                        // exactly "prod".
                        if ((request.config as ConfigImpl).appConfig.environment == "prod") {
                            LogUtils.d("Get CheckAuthenticate failed : missing NSX-SSL-SRC-PROD cookie")
                            throw Exception("Get CheckAuthenticate failed : missing NSX-SSL-SRC-PROD cookie")
                        }
                    }
                }
                .flowOn(Dispatchers.IO)
        }
            .let { flow ->
                ((request as CookiesRequestImpl).dynatraceUtils as AndroidDynatraceUtils).setupDynatrace(flow, url)
            }
            .catch {
                // Because this catch comes after the tracking wrapper, failures from the request,
                // the checks and the wrapper are only logged, and the collector sees the flow
                // complete without a value.
                LogUtils.d(it.message ?: it.toString())
            }
    }
}
