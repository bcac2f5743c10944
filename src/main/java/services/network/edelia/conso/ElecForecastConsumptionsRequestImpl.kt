/*
 * Fetches electricity forecast consumptions with an HTTP GET and exposes the result as a cold
 * Flow. The URL comes from the repository entry for its web service key, or from the configured
 * main URL when that entry is blank. Fluid, date range and strategy travel as query parameters.
 * The request runs inside a flow, so nothing is sent before collection. The flow passes through
 * the tracking helper, and each response body becomes a domain entity.
 */
package services.network.edelia.conso

import domains.conso.entities.ElecForecastConsumptionsEntity
import domains.conso.entities.ForecastConsumptionStrategy
import domains.conso.entities.ForecastConsumptionsFluid
import domains.conso.spi.ElecForecastConsumptionsRequest
import domains.urls.UrlRepository
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.LocalDate
import services.configuration.spi.Config
import services.network.entities.ApiDomainEnum
import services.network.spi.KtorClientProvider
import services.tracking.DynatraceUtils

class ElecForecastConsumptionsRequestImpl(
    private val urlRepository: UrlRepository,
    private val config: Config,
    private val ktorClientProvider: KtorClientProvider,
    private val dynatraceUtils: DynatraceUtils,
) : ElecForecastConsumptionsRequest {
    override fun getElecForecastConsumptions(
        fluid: ForecastConsumptionsFluid,
        beginDate: LocalDate,
        endDate: LocalDate,
        strategy: ForecastConsumptionStrategy
    ): Flow<ElecForecastConsumptionsEntity> {
        // Falls back to the configured base URL when no web service URL is set
        val url = "${urlRepository.getWsUrl("API044-3").ifBlank {
            "${config.config.edeliaMainUrl}/forecast-consumptions"
        }}"
        
        val request = HttpRequestBuilder().apply {
            url(url)
            method = HttpMethod.Get
            // Fluid and strategy are passed as objects, so their string form sets the query value;
            // dates are sent as their ISO text.
            parameter("fluid", fluid)
            parameter("beginDate", beginDate.toString())
            parameter("endDate", endDate.toString())
            parameter("strategy", strategy)
        }

        // Each collection of this flow executes the request again with the EDELIA client.
        val webServiceResultFlow = flow {
            emit(HttpStatement(request, ktorClientProvider.clientFor(ApiDomainEnum.EDELIA)).execute())
        }

        return dynatraceUtils.trackWebRequest(webServiceResultFlow, request.url.toString()).map {
            // The body is decoded into the raw forecast type and only energy and cost are kept; a
            // body that fails to decode throws inside the flow.
            with(it.call.body<ForecastElecConsumptionRaw>()) {
                ElecForecastConsumptionsEntity(
                    energy = energy, cost = cost
                )
            }
        }
    }
}
