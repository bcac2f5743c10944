/*
 * Builds Ktor HttpClients with JSON content negotiation, logging, response decompression and
 * default headers chosen per API domain. getClient forms the User-Agent from ConfigImpl and asks
 * getHeadersMap for the headers of the requested domain. It then installs those headers through
 * defaultRequest. The access token and trade-agreement numbers are read once, when the client is
 * built, so each client keeps those values for its whole life.
 */
package services.network.core.client

import io.ktor.client.HttpClient
import io.ktor.client.plugins.compression.ContentEncoding
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.text.Charsets
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import services.authentication.session.AndroidSessionRepository
import services.authentication.session.SessionRepository
import services.authentication.sso.AndroidTokenRepository
import services.authentication.sso.AndroidTokenRepository.Companion.TokenType
import services.authentication.sso.PlateformsTokenRepository
import services.configuration.spi.Config
import services.network.entities.ApiDomainEnum
import services.network.spi.IKtorClient
import services.resourcesProvider.configuration.ConfigImpl

/**
 * Composant gérant la configuration des appels REST:
 *   - Gestion des logs
 *   - Gestion des headers
 */
class KtorClient(
    private val tokenRepository: PlateformsTokenRepository,
    private val sessionRepository: SessionRepository,
    private val config: Config,
) : IKtorClient {

    @OptIn(ExperimentalSerializationApi::class)
    override fun getClient(ktorID: ApiDomainEnum): HttpClient {
        val configImpl = ((config as ConfigImpl).configEntity)

        val appName = configImpl.appName
        val version = configImpl.version

        // For example, appName "demo" and version "2.1" give "myenergyapp/demo/2.1".
        val userAgent = "myenergyapp/$appName/$version"

        val headers = getHeadersMap(ktorID, userAgent)

        return HttpClient {
            install(ContentNegotiation) {
                // Unknown response keys are skipped. With coerceInputValues, a null or unknown
                // enum value for a non-nullable property with a default takes that default.
                json(
                    Json {
                        ignoreUnknownKeys = true
                        isLenient = false
                        coerceInputValues = true
                        encodeDefaults = true
                    },
                )
            }
            install(Logging) {
                logger = KtorLogger()
                level = LogLevel.ALL
                // LogLevel.ALL prints headers and bodies, so the Authorization value is masked in
                // the log output.
                sanitizeHeader { header -> header == HttpHeaders.Authorization }
            }

            // Responses outside 2xx raise an exception instead of being returned to the caller.
            expectSuccess = true

            install(ContentEncoding) { }

            // Ktor's header(key, value) skips null values, so a null entry in the map adds no
            // header.
            defaultRequest {
                for ((key, value) in headers) {
                    header(key, value)
                }
            }
        }
    }

    @OptIn(ExperimentalEncodingApi::class, ExperimentalSerializationApi::class)
    private fun getHeadersMap(ktorId: ApiDomainEnum, userAgent: String): Map<String, String?> {
        val acceptLanguage = "fr_FR"

        val accessToken = (tokenRepository as AndroidTokenRepository).getToken(TokenType.ACCESS_TOKEN)

        val commonHeaders = mapOf(
            HttpHeaders.Authorization to "Bearer $accessToken",
            HttpHeaders.AcceptLanguage to acceptLanguage,
            HttpHeaders.UserAgent to userAgent,
        )

        // Branches follow the declaration order of ApiDomainEnum
        val headers = when (ktorId.ordinal) {
            // Ordinal 0 sends only language and User-Agent, with no Authorization. Ordinal 8 sends
            // exactly the common set, and any ordinal without a branch gets no default headers.
            0 -> mapOf(
                HttpHeaders.AcceptLanguage to acceptLanguage,
                HttpHeaders.UserAgent to userAgent,
            )

            8 -> commonHeaders

            // Adds the trade agreement's numeroBP and numeroAccord as person-ext-id and
            // site-ext-id on top of the common headers.
            2 -> {
                val langueCode = (sessionRepository as AndroidSessionRepository).tradeAgreement

                mapOf(
                    "person-ext-id" to langueCode.numeroBP,
                    "site-ext-id" to langueCode.numeroAccord,
                ) + commonHeaders
            }

            6 -> {
                val numeroBP = (sessionRepository as AndroidSessionRepository).tradeAgreement
                // Packs the same two numbers into one JSON header. For example, numeroBP "123" and
                // numeroAccord "456" give {"numeroBP":"123","numeroAccord":"456"}.
                val xEemSessionInfoJsonObject = buildJsonObject {
                    put("numeroBP", numeroBP.numeroBP)
                    put("numeroAccord", numeroBP.numeroAccord)
                }.toString()

                mapOf("X-EEM-SessionInfo" to xEemSessionInfoJsonObject) + commonHeaders
            }

            // Basic authentication with the configured username and an empty password. "abc"
            // becomes "abc:", which Base64-encodes to "YWJjOg==", giving "Basic YWJjOg=="; no
            // bearer token is sent.
            9 -> {
                val username = (config as ConfigImpl).configEntity.username + ":"

                val token = Base64.encode(username.toByteArray(Charsets.ISO_8859_1))

                mapOf(
                    HttpHeaders.AcceptLanguage to acceptLanguage,
                    HttpHeaders.UserAgent to userAgent,
                    HttpHeaders.Authorization to "Basic $token",
                )
            }
            else -> emptyMap()
        }
        return headers
    }
}
