/*
 * Fetches the web service URL list from the configured endpoint as domain entities. A GET request
 * is built once and executed inside a cold flow that gets the AEM client only when collected. That
 * flow is handed to the tracking helper with its URL, then each response body is decoded and
 * flattened into WsUrlEntity items.
 */
package services.network.aem.urls

import domains.urls.WebServiceUrlsRequest
import domains.urls.WsUrlEntity
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import services.configuration.spi.Config
import services.network.entities.ApiDomainEnum
import services.network.spi.KtorClientProvider
import services.tracking.DynatraceUtils

class WebServiceUrlsRequestImpl(
    private val config: Config,
    private val ktorClientProvider: KtorClientProvider,
    private val dynatraceUtils: DynatraceUtils
) : WebServiceUrlsRequest{

    override fun getUrls(): Flow<List<WsUrlEntity>>
        {
            val call = HttpRequestBuilder().apply {
                url(config.urlWebServices)
                method = HttpMethod.Get
            }

            // Taken before the flow exists, so tracking gets the URL without sending the request.
            val urlString = call.url.toString()

            // Nothing is sent until collection, and each new collection executes the request
            // again.
            val webServiceResult =  flow {
                    val ktorClient = ktorClientProvider.clientFor(ApiDomainEnum.AEM)
                    emit (HttpStatement(call,ktorClient).execute())
                }
            return dynatraceUtils.trackWebRequest(webServiceResult, urlString).map { response ->
                val webServiceUrlsRaw = response.body<WebServiceUrlsRaw>()
                val contentsUrl = webServiceUrlsRaw.contentsUrl
                // A null list fails the flow with an exception, while an empty list emits an empty
                // result.
                if (contentsUrl != null) {
                    contentsUrl.map {
                        it.dataWebService
                    }.map {
                        WsUrlEntity(
                            url = it.addressWs,
                            code = it.codeWs,
                            name = it.nameWs,
                            minVersion = it.versionMiniminalWs
                        )
                    }
                }else throw Exception("no url fetched")
            }
        }
}
