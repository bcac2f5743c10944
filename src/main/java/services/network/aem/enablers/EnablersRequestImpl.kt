/*
 * Fetches the enabler list from the configured URL over the AEM client and turns it into domain
 * entities. getEnablers builds a GET request, wraps its execution in a cold flow, and passes that
 * flow through the Dynatrace wrapper with the URL as its name. It then decodes the body and keeps
 * only the enablers whose version bounds admit the running app version. Nothing is sent until the
 * returned flow is collected, and each collection sends a new request.
 */
package services.network.aem.enablers

import domains.enablers.EnablerEntity
import domains.enablers.EnablersRequest
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import services.configuration.spi.Config
import services.configuration.spi.PlatformInfo
import services.network.entities.ApiDomainEnum
import services.network.spi.KtorClientProvider
import services.tracking.DynatraceUtils

class EnablersRequestImpl(
    private val config: Config,
    private val platformInfo: PlatformInfo,
    private val ktorClientProvider: KtorClientProvider,
    private val dynatraceUtils: DynatraceUtils,
) : EnablersRequest {
    override fun getEnablers(): Flow<List<EnablerEntity>> {
        // The request is built once per getEnablers call, and every collection of the flow reuses
        // it.
        val request = HttpRequestBuilder().also {
            it.url(config.enablersUrl)
            it.method = HttpMethod.Get
        }
        // The full URL string is passed to the Dynatrace wrapper as the web-service name.
        val wsName = request.url.toString()
        val webServiceResultFlow = flow<HttpResponse> {
            emit(
                ktorClientProvider.clientFor(
                    ApiDomainEnum.AEM,
                ).request(
                    builder = request,
                ),
            )
        }
        return dynatraceUtils.wrapFlowWithDynatrace(
            webServiceResultFlow,
            wsName,
        ).map { response ->
            response.body<EnablersRaw>().enablers.map { item ->
                item.enablerRaw.run {
                    // Bounds are inclusive: an app version "1.0" meets a "1" bound on either side.
                    val appVersion = platformInfo.appVersion

                    // Keep the enabler only when the app version lies within its optional min/max bounds
                    if (
                        (minVersion == null && maxVersion == null) ||
                        (minVersion != null && maxVersion == null && appVersion.isVersionAtLeast(minVersion)) ||
                        (maxVersion != null && minVersion == null && maxVersion.isVersionAtLeast(appVersion)) ||
                        (
                            minVersion != null && appVersion.isVersionAtLeast(minVersion) &&
                                maxVersion != null && maxVersion.isVersionAtLeast(appVersion)
                            )
                    ) {
                        EnablerEntity(
                            key = key,
                            isEnabled = isEnabled,
                        )
                    } else {
                        // Null marks an enabler outside its bounds. For example, with app 2.3 and
                        // max 2.2 the enabler is dropped, because 2.2 is not at least 2.3.
                        // filterNotNull removes such entries, so the result may be empty.
                        null
                    }
                }
            }.filterNotNull()
        }
    }
}
