/*
 * Fetches the web-service URL list from the configured endpoint as a cold, traced Flow. Each
 * collection issues an unauthenticated GET, deserializes the body into WebServiceUrlsRaw, and maps
 * each entry's dataWebService into a WsUrlEntity.
 */
package services.network.cms.urls

import domains.urls.WebServiceUrlsRequest
import domains.urls.WsUrlEntity
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import services.configuration.spi.Config
import services.network.IKtorClient
import services.network.cms.KtorClient
import services.resourcesProvider.configuration.ConfigImpl
import services.tracking.AndroidDynatraceUtils
import services.tracking.DynatraceUtils

class WebServiceUrlsRequestImpl(
    private val config: Config,
    private val ktorClient: IKtorClient,
    private val dynatraceUtils: DynatraceUtils,
) : WebServiceUrlsRequest {
    /**
     * Requires the injected instances to be AndroidDynatraceUtils, KtorClient and ConfigImpl, or
     * the casts throw; the endpoint URL doubles as the trace label.
     */
    override fun getUrls(): Flow<List<WsUrlEntity>> = (dynatraceUtils as AndroidDynatraceUtils).traceFlow<List<WsUrlEntity>>(
        flow {
            val raw = (ktorClient as KtorClient).unauthenticatedClient
                .get((config as ConfigImpl).configuration.webServiceUrlsEndpoint)
                .body<WebServiceUrlsRaw>()
            // A missing contentsUrl gives null, but an empty list stays empty and is still
            // emitted.
            val fetched = raw.contentsUrl?.map { it.dataWebService }?.map {
                WsUrlEntity(
                    it.addressWs,
                    it.codeWs,
                    it.nameWs,
                    it.versionMiniminalWs,
                )
            }
            if (fetched != null) {
                emit(fetched)
            } else {
                // The flow fails rather than completing without emitting.
                throw Exception("no url fetched")
            }
        },
        (config as ConfigImpl).configuration.webServiceUrlsEndpoint,
    )
}
