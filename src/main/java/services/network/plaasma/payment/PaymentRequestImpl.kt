/*
 * Sends a payment request to a web service and returns the result as a flow of PaymentEntity.
 * getPayment resolves the endpoint, picks a platform header value and builds a POST request
 * carrying a PaymentRawBody. It then wraps a cold flow that executes the request in tracking, and
 * maps the decoded response to the entity's url.
 */
package services.network.plaasma.payment

import domains.payment.entities.PaymentEntity
import domains.payment.spi.PaymentRequest
import domains.urls.UrlRepository
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import services.configuration.entities.Platform
import services.configuration.spi.Config
import services.network.entities.ApiDomainEnum
import services.network.spi.KtorClientProvider
import services.tracking.DynatraceUtils

class PaymentRequestImpl(
    val urlRepository: UrlRepository,
    val config: Config,
    val ktorClientProvider: KtorClientProvider,
    val dynatraceUtils: DynatraceUtils
) : PaymentRequest {

    override fun getPayment(
        client: String,
        contrat: String,
        contratBis: String,
        montant: Int,
        devise: String,
        moyenPaiement: ArrayList<String>,
        email: String,
        customField2: String,
        customField4: String,
        customField9: String
    ): Flow<PaymentEntity> {

        // A blank result from the repository, whether empty or whitespace only, falls back to the
        // configured base URL followed by /paiements.
        var wsUrl = urlRepository.getWsUrl("PLS1-1")
        if (wsUrl.isBlank()) {
            wsUrl = "${config.baseUrl}/paiements"
        }

        // Any platform other than ANDROID gets the iPhone name.
        val source_application_name = if (config.platform == Platform.ANDROID) {
            "MYAPP_Android"
        } else {
            "MYAPP_iPhone"
        }

        // The request is built once, and every collection of the flow below executes this same
        // builder.
        val request = HttpRequestBuilder().apply {
            url(wsUrl)
            method = HttpMethod.Post
            headers {
                append("source_application_name", source_application_name)
                append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
            }
            // Named arguments skip the redirect URL parameters, so their defaults are sent.
            setBody(
                PaymentRawBody(
                    client,
                    contrat,
                    contratBis,
                    montant,
                    devise,
                    moyenPaiement,
                    email,
                    customField2 = customField2,
                    customField4 = customField4,
                    customField9 = customField9

                )
            )
        }

        // The URL is read from the built request, so tracking gets the resolved endpoint,
        // including the fallback.
        val requestUrl = request.url.toString()
        val webServiceResultFlow = flow {
            // Nothing is sent until the flow is collected, and each collection sends a new POST
            // through the client for this API domain.
            emit(HttpStatement(request, ktorClientProvider.clientFor(ApiDomainEnum.EAU_ECLAIREE)).execute())
        }

        // Wrap the call in Dynatrace tracking before mapping the response
        return dynatraceUtils.trackRequest(webServiceResultFlow, requestUrl)
            .map { _request ->
                PaymentEntity(_request.call.body<PaymentResponseRaw>().url)
            }
    }
}
