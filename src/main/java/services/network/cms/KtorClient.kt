/*
 * Builds two Ktor HTTP clients behind IKtorClient. Both decode JSON leniently, log all traffic
 * through KtorLogger and return non-2xx responses instead of throwing. The authenticated client
 * also adds bearer token, language, user-agent and session headers to every request, and masks the
 * two secret headers in its logs.
 */
package services.network.cms

import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import services.authentication.session.SessionRepository
import services.authentication.sso.TokenRepository
import services.configuration.spi.Config
import services.network.IKtorClient

class KtorClient(
    private val tokenRepository: TokenRepository,
    private val sessionRepository: SessionRepository,
    private val config: Config
) : IKtorClient {

    override val unauthenticatedClient =
        HttpClient {
            // With expectSuccess off, 4xx and 5xx responses are returned normally, so callers must
            // check the status themselves.
            expectSuccess = false

            install(ContentNegotiation) {
                json(
                    Json {
                        // Skips unknown fields, omits nulls when encoding and reads absent
                        // nullable fields as null.
                        ignoreUnknownKeys = true
                        explicitNulls = false
                    }
                )
            }

            install(Logging) {
                logger = KtorLogger()
                level = LogLevel.ALL
            }
        }

    override val authenticatedClient =
        HttpClient {
            expectSuccess = false

            install(ContentNegotiation) {
                json(
                    Json {
                        ignoreUnknownKeys = true
                        explicitNulls = false
                    }
                )
            }

            install(Logging) {
                logger = KtorLogger()
                level = LogLevel.ALL
                // LogLevel.ALL prints headers, so these two are masked in the log output.
                sanitizeHeader { header ->
                    header.equals(HttpHeaders.Authorization, ignoreCase = true) ||
                        header.equals("X-EEM-SessionInfo", ignoreCase = true)
                }
            }

            // This block runs as each request is built, so the current access token and session
            // info are read per request.
            defaultRequest {
                header(HttpHeaders.Authorization, "Bearer ${tokenRepository.getAccessToken()}")
                header(HttpHeaders.AcceptLanguage, "fr_FR")
                header(HttpHeaders.UserAgent, "sampleapp/${config.appInfo.appVersion}/Android")
                header("X-EEM-SessionInfo", sessionRepository.getSessionInfo())
            }
        }
}
