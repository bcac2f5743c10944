/*
 * Loads the dashboard pilotage tile over HTTP. getPilotageTile resolves a content path through
 * ConfigImpl.wrapContent and sends a GET in a cold flow through the AEM client. The tracking
 * helper wraps that flow with the URL string. Only the first tile of the decoded response becomes
 * the PilotageTileEntity.
 */
package services.network.aem.dashboard

import domains.dashboard.entities.PilotageTileEntity
import domains.dashboard.spi.DashboardRequest
import domains.urls.RedirectUrlEntity
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import services.configuration.spi.Config
import services.network.core.client.KtorClientProviderImpl
import services.network.entities.ApiDomainEnum
import services.network.spi.KtorClientProvider
import services.resourcesProvider.configuration.ConfigImpl
import services.tracking.CommonDynatraceUtilsImpl
import services.tracking.DynatraceUtils

class DashboardRequestImpl(
        private val config: Config,
        private val ktorClientProvider: KtorClientProvider,
        private val dynatraceUtils: DynatraceUtils,
) : DashboardRequest {

    override fun getPilotageTile(): Flow<PilotageTileEntity> {

        val req = HttpRequestBuilder().apply {
            // The path used is the defaultValue of aemDashboardTilesCfPath, and wrapContent turns
            // it into the request URL.
            url((config as ConfigImpl).wrapContent(RedirectUrlEntity.Urls.aemDashboardTilesCfPath.defaultValue))
            method = HttpMethod.Get
        }
        val url: String = req.url.toString()
        // The statement executes only when the returned flow is collected, once per collection.
        val httpCall: Flow<HttpResponse> = flow {
            val emitter = HttpStatement(
                    req,
                    (ktorClientProvider as KtorClientProviderImpl).clientFor(ApiDomainEnum.AEM),
            ).execute()
            emit(emitter)
        }

        return (dynatraceUtils as CommonDynatraceUtilsImpl).trackWebRequest(httpCall, url).map { response ->
            val pilotageTilesRaw: PilotageTilesRaw = response.call.body()
            val pilotageTiles: List<PilotageTileContent> = pilotageTilesRaw.contents
            // Only the first tile is used. With three tiles in contents, only index 0 is kept. An
            // empty list throws NotImplementedError, which reaches the collector as a flow error.
            val pilotageList = if (pilotageTiles.isNotEmpty()) pilotageTiles[0] else throw NotImplementedError()
            // The arguments are positional in the order title, description, buttonLabel, image.
            // Reordering the entity's parameters would silently shift these values.
            PilotageTileEntity(
                    pilotageList.tileRaw.title,
                    pilotageList.tileRaw.description,
                    pilotageList.tileRaw.buttonLabel,
                    pilotageList.tileRaw.image
            )
        }
    }
}
