/*
 * Fetches the IoT status over HTTP and turns the raw payload into domain entities. The URL comes
 * from the web-service repository, or from the config when that is blank. The GET request is built
 * once, and the Ktor call runs inside a cold flow on the IO dispatcher, wrapped by the tracking
 * helper. Each response body is decoded, and unresolved capabilities or statuses are dropped.
 */
package services.network.edelia.iotStatus

import domains.pilotage.entities.IotCapability
import domains.pilotage.entities.IotStatus
import domains.pilotage.entities.IotStatusEntity
import domains.pilotage.entities.ProviderStatusEntity
import domains.pilotage.spi.IotStatusRequest
import domains.urls.UrlRepository
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import services.configuration.spi.Config
import services.network.entities.ApiDomainEnum
import services.network.spi.KtorClientProvider
import services.tracking.DynatraceUtils

class IotStatusRequestImpl (
        private val urlRepository: UrlRepository,
        private val config: Config,
        private val ktorClientProvider: KtorClientProvider,
        private val dynatraceUtils: DynatraceUtils,
) : IotStatusRequest {
        override fun getIotStatus(): Flow<IotStatusEntity> {

                // A blank string counts as unset, so a whitespace-only value also takes the
                // fallback.
                val ws = urlRepository.getWsUrl("API045-1")
                // Falls back to the configured Edelia base URL when no web-service URL is set
                val url = if (ws.isBlank()) {
                        "${config.config.edeliaEntries}/iot-status"
                } else ws

                val requestBuilder: io.ktor.client.request.HttpRequestBuilder = HttpRequestBuilder().apply {
                        url(url)
                        method = HttpMethod.Get
                }
                // The URL string is captured before sending so the tracker can label the call.
                val httpRequestUrl = requestBuilder.url.toString()
                return with(dynatraceUtils) {
                        trackWebRequest(flow {
                                // The client is obtained only on collection, so each collection
                                // sends a fresh request.
                                val client = ktorClientProvider.clientFor(ApiDomainEnum.EDELIA)
                                emit(client.request(requestBuilder))
                        }.flowOn(Dispatchers.IO), httpRequestUrl)
                                .map { response ->
                                        val iotStatusRaw: IotStatusRaw = response.body()
                                        // Decoding happens after tracking, so a body decode
                                        // failure reaches the collector as a flow exception.
                                        return@map IotStatusEntity(
                                                capabilities = iotStatusRaw.capabilities.mapNotNull {
                                                        IotCapability.getIotCapabilities(key = it.code)
                                                },
                                                providersStatus = iotStatusRaw.providerStatus.mapNotNull {
                                                        // Entries whose value resolves to no known status
                                                        // are left out of providersStatus.
                                                        IotStatus.getIotStatus(it.value)?.let { iotStatus ->
                                                                ProviderStatusEntity(it.provider, iotStatus)
                                                        }
                                                }
                                        )
                                }
                }
        }
}
