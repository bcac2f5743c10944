/*
 * Builds and caches one Ktor HttpClient per API domain, each set up for JSON, logging and, when
 * the domain requires it, bearer authentication backed by encrypted stored tokens. clientFor is
 * the entry point: it builds a domain's base client on first use through buildKtorClientForDomain,
 * then wraps it once with per-request default headers from headersFor and keeps that wrapped
 * client. For authenticated domains, a refresh posts the stored refresh token through a
 * TOKEN_PROVIDER client that does not throw on error status, then either stores the new encrypted
 * access token or opens the public screen with a session-expired message.
 */
package services.network.core.client

import android.content.Intent
import com.zalvonex.edfetmoi.presentation.feature.navigation.guest.EDFFragmentActivityPublic
import com.zalvonex.edfetmoi.services.observability.log.LogUtils
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.authProvider
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.serialization.kotlinx.json.json
import io.ktor.utils.io.core.toByteArray
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import services.authentication.session.AndroidSessionRepository
import services.authentication.session.SessionRepository
import services.authentication.sso.AndroidTokenRepository
import services.authentication.sso.AndroidTokenRepository.Companion.TokenType
import services.authentication.sso.spi.PlateformSpecificTokenRepository
import services.authentication.sso.spi.PlatformSpecificAuthenticationUtils
import services.configuration.spi.Config
import services.configuration.spi.PlatformInfo
import services.network.core.authentication.AndroidAuthenticationUtils
import services.network.core.authentication.RawAccessToken
import services.network.entities.ApiDomainEnum
import services.network.spi.KtorClientProvider
import services.resourcesProvider.AndroidPlatformInfo
import services.resourcesProvider.configuration.ConfigImpl
import services.resourcesProvider.strings.AndroidStrings

/**
 * The dependencies are typed as interfaces, but each is downcast to its Android or ConfigImpl
 * class where it is used, so passing any other implementation throws ClassCastException at that
 * point.
 */
class KtorClientProviderImpl(
    val sessionRepository: SessionRepository,
    val config: Config,
    val platformInfo: PlatformInfo,
    val tokenRepository: PlateformSpecificTokenRepository,
    val authenticationUtils: PlatformSpecificAuthenticationUtils,
) : KtorClientProvider {

    /**
     * Joins an app prefix, the configured app version and the platform with slashes; for example,
     * version 3.1 on platform android gives a value ending in /3.1/android.
     */
    private val userAgent = "edfetmoi/${(config as ConfigImpl).configEntity.appVersion}/${(config as ConfigImpl).configEntity.platform}"

    private fun buildKtorClientForDomain(apiDomain: ApiDomainEnum): HttpClient = HttpClient {
        // With this on, any non-2xx response throws from the call instead of being returned, which
        // is why the refresh path uses a copy with it turned off.
        expectSuccess = true
        install(ContentNegotiation) {
            json(
                Json {
                    // Extra response fields are ignored, and with coerceInputValues a null or
                    // unknown enum value for a non-null property that has a default gets that
                    // default instead of failing decoding.
                    ignoreUnknownKeys = true
                    // Properties still at their default value are left out of request bodies.
                    encodeDefaults = false
                    useAlternativeNames = true
                    coerceInputValues = true
                }
            )
        }
        install(Logging) {
            logger = KtorLogger()
            level = LogLevel.ALL
            // Full logging includes headers and bodies, so the Authorization value is masked in
            // the log output.
            sanitizeHeader { header -> header == HttpHeaders.Authorization }
        }

        install("Content-Encoding") {
            // Do nothing
        }

        // Only domains flagged requiresAuth get the bearer plugin; the others send no token.
        if (apiDomain.requiresAuth) {
            install(Auth) {
                bearer {
                    // Attaches the token to every request up front rather than waiting for a 401
                    // challenge first.
                    sendWithoutRequest { true }
                    loadTokens {
                        // Both tokens are decrypted from storage on the IO dispatcher; clientFor
                        // clears the cached tokens on each call, so this runs again on the next
                        // request.
                        return@loadTokens withContext(Dispatchers.IO) {
                            BearerTokens(
                                accessToken = (tokenRepository as AndroidTokenRepository).getDecryptedToken(
                                    TokenType.ACCESS_TOKEN,
                                ),
                                refreshToken = (tokenRepository as AndroidTokenRepository).getDecryptedToken(
                                    TokenType.REFRESH_TOKEN,
                                ),
                            )
                        }
                    }
                    // Ktor calls this after a 401 on an authenticated request, and if it returns
                    // tokens it retries that request with them.
                    refreshTokens {
                        val refreshToken = (tokenRepository as AndroidTokenRepository).getDecryptedToken(
                            TokenType.REFRESH_TOKEN,
                        )
                        // The refresh client has expectSuccess off, so a rejected refresh comes
                        // back as a response and reaches the status check below instead of
                        // throwing.
                        tokenRefreshClient
                            .post("${(config as ConfigImpl).configEntity.baseUrlAuth}${(config as ConfigImpl).configEntity.tokenEndPoint}") {
                                setBody(
                                    FormDataContent(
                                        Parameters.build {
                                            // Standard OAuth refresh form; the TOKEN_PROVIDER
                                            // headers supply the Basic client credentials.
                                            append("grant_type", "refresh_token")
                                            append("refresh_token", refreshToken)
                                        }
                                    )
                                )
                                // Tells the Auth plugin this is the refresh call itself, so it is
                                // not itself retried through refreshTokens.
                                markAsRefreshTokenRequest()
                            }
                            .let { response ->
                                when (response.status.value) {
                                    in 200..299 -> {
                                        val token: RawAccessToken = response.body()
                                        val androidTokenRepository = tokenRepository as AndroidTokenRepository
                                        // The lifetime is stored as text alongside the token,
                                        // under the token key name with an _EXPIRES_IN suffix.
                                        val expireIn = token.expiresIn.toString()
                                        // An encryption failure is logged, and the refresh is
                                        // reported as failed instead of storing a token.
                                        val encryptedToken = try {
                                            // Encryption holds the encryptor's monitor, so it
                                            // never overlaps with other code that locks the same
                                            // object.
                                            synchronized(androidTokenRepository.encryptor) {
                                                androidTokenRepository.encryptor.encrypt(token.accessToken)
                                            }
                                        } catch (e: Exception) {
                                            LogUtils.logError("Exception SetAndEncryptStringUseCaseKMP")
                                            // Returning null makes Ktor treat the refresh as
                                            // failed, so the original 401 response is what the
                                            // caller gets.
                                            return@refreshTokens null
                                        }
                                        // apply() writes to disk asynchronously; only the access
                                        // token and its lifetime change, and the stored refresh
                                        // token is kept.
                                        androidTokenRepository.sharedPreferences.edit()
                                            .putString(TokenType.ACCESS_TOKEN.name, encryptedToken)
                                            .putString("${TokenType.ACCESS_TOKEN.name}_EXPIRES_IN", expireIn)
                                            .apply()

                                        // The new access token is read back through the
                                        // repository, and the same refresh token is paired with
                                        // it.
                                        BearerTokens(
                                            accessToken = (tokenRepository as AndroidTokenRepository).getDecryptedToken(
                                                TokenType.ACCESS_TOKEN,
                                            ),
                                            refreshToken = refreshToken,
                                        )
                                    }
                                    else -> {
                                        // Refresh failed: send the user back to the public screen with a session-expired message
                                        withContext(Dispatchers.Main) {
                                            val androidAuthenticationUtils = authenticationUtils as AndroidAuthenticationUtils
                                            val context = androidAuthenticationUtils.context
                                            val intent = Intent(context, EDFFragmentActivityPublic::class.java)
                                            // CLEAR_TOP removes activities stacked above an
                                            // existing public screen; NEW_TASK is needed because
                                            // the context here is not necessarily an Activity.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            // These extras tell the public screen that the session
                                            // ended without a user logout and which message to
                                            // show.
                                            intent.putExtra("isPostDisconnection", true)
                                            intent.putExtra("isExplicitDisconnection", false)
                                            intent.putExtra(
                                                "disconnectionMessage",
                                                (androidAuthenticationUtils.strings as AndroidStrings).resolve("msg_session_has_expired"),
                                            )
                                            context.startActivity(intent)
                                        }

                                        // On a failed refresh, the tokens currently in storage are
                                        // handed back to Ktor.
                                        BearerTokens(
                                            accessToken = (tokenRepository as AndroidTokenRepository).getDecryptedToken(
                                                TokenType.ACCESS_TOKEN,
                                            ),
                                            refreshToken = (tokenRepository as AndroidTokenRepository).getDecryptedToken(
                                                TokenType.REFRESH_TOKEN,
                                            ),
                                        )
                                    }
                                }
                            }
                    }
                }
            }
        }

        // Debug builds: add the Postman API key to requests sent to the mock server
        if ((platformInfo as AndroidPlatformInfo).debuggable) {
            // The plugin is installed only in debuggable builds with a non-empty mock server URL.
            if ((config as ConfigImpl).configEntity.postmanMockServerUrl.isNotEmpty()) {
                install(
                    createClientPlugin("") {
                        // Runs before every request and adds the configured key header only when
                        // the URL contains the mock server URL; other requests pass unchanged.
                        onRequest { request, _ ->
                            if (request.url.toString()
                                    .contains((config as ConfigImpl).configEntity.postmanMockServerUrl)
                            ) {
                                request.headers.append(
                                    (config as ConfigImpl).configEntity.postmanApiKey,
                                    (config as ConfigImpl).configEntity.postmanServerApiKey
                                )
                            }
                        }
                    },
                )
            }
        }
    }

    @OptIn(ExperimentalEncodingApi::class)
    private fun headersFor(apiDomain: ApiDomainEnum): Map<String, String?> = when (apiDomain) {
        // Every listed domain sends the French Accept-Language and the shared User-Agent; some add
        // session or credential headers.
        ApiDomainEnum.AEM -> mapOf(
            "Accept-Language" to "fr_FR",
            "User-Agent" to userAgent,
        )
        ApiDomainEnum.EDELIA -> {
            // The trade agreement is read from the session on every call, and the function runs
            // for each request, so these IDs follow session changes without rebuilding the client.
            val tradeAgreement = (sessionRepository as AndroidSessionRepository).tradeAgreement
            mapOf(
                "person-ext-id" to tradeAgreement.businessPartnerId,
                "site-ext-id" to tradeAgreement.id,
            ) + mapOf(
                "Accept-Language" to "fr_FR",
                "User-Agent" to userAgent,
            )
        }
        ApiDomainEnum.ELIGIBLE -> {
            val tradeAgreement = (sessionRepository as AndroidSessionRepository).tradeAgreement
            // A single header carries a JSON object with the business partner ID under numeroBP
            // and the agreement ID under numeroAccord.
            mapOf(
                "X-EEM-SessionInfo" to
                    buildJsonObject {
                        put("numeroBP", tradeAgreement.businessPartnerId)
                        put("numeroAccord", tradeAgreement.id)
                    }.toString(),
            ) + mapOf(
                "Accept-Language" to "fr_FR",
                "User-Agent" to userAgent,
            )
        }
        ApiDomainEnum.TOKEN_PROVIDER -> {
            // Basic credentials are the client ID with an empty password; for a client ID of abc
            // the encoded text is abc:, giving Basic YWJjOg== with standard padded Base64.
            val basicAuth = "${(config as ConfigImpl).configEntity.authClientId}:"
            mapOf(
                "Accept-Language" to "fr_FR",
                "User-Agent" to userAgent,
                "Authorization" to "Basic ${Base64.encode(basicAuth.toByteArray(Charsets.ISO_8859_1))}",
            )
        }
        ApiDomainEnum.EAU_ECLAIREE ->
            mapOf(
                "Accept-Language" to "fr_FR",
                "User-Agent" to userAgent,
            )

        else -> mapOf()
    }

    /**
     * config copies this client's setup into a new client and adds a defaultRequest block whose
     * lambda runs for each request, so headersFor is evaluated per request.
     */
    private fun HttpClient.applyHeaders(apiDomain: ApiDomainEnum): HttpClient = this.config {
        defaultRequest {
            for ((key, value) in headersFor(apiDomain)) {
                // The header helper skips null values, so a missing session ID simply leaves that
                // header out.
                header(key, value)
            }
        }
    }

    /**
     * Base clients, one per domain, assigned by clientFor the first time that domain is requested.
     */
    private lateinit var aemKtorClient: HttpClient
    private lateinit var edeliaKtorClient: HttpClient
    private lateinit var eligibleKtorClient: HttpClient
    private lateinit var tokenProviderKtorClient: HttpClient
    private lateinit var plaasmaKtorClient: HttpClient

    /**
     * The client returned for each domain, with that domain's headers, built on its first call.
     */
    private val headeredKtorClients = mutableMapOf<ApiDomainEnum, HttpClient>()

    /**
     * The TOKEN_PROVIDER client with expectSuccess turned off, built on the first token refresh.
     */
    private val tokenRefreshClient by lazy { clientFor(ApiDomainEnum.TOKEN_PROVIDER).config { expectSuccess = false } }

    /**
     * Lazily builds the base client for the domain through its lateinit field, then returns the
     * header-wrapped client cached for that domain.
     */
    override fun clientFor(apiDomain: ApiDomainEnum): HttpClient {
        val client = when (apiDomain) {
            ApiDomainEnum.EDELIA -> {
                if (!::edeliaKtorClient.isInitialized) {
                    edeliaKtorClient = buildKtorClientForDomain(apiDomain)
                }
                edeliaKtorClient
            }
            ApiDomainEnum.AEM -> {
                if (!::aemKtorClient.isInitialized) {
                    aemKtorClient = buildKtorClientForDomain(apiDomain)
                }
                aemKtorClient
            }
            ApiDomainEnum.ELIGIBLE -> {
                if (!::eligibleKtorClient.isInitialized) {
                    eligibleKtorClient = buildKtorClientForDomain(apiDomain)
                }
                eligibleKtorClient
            }
            ApiDomainEnum.TOKEN_PROVIDER -> {
                if (!::tokenProviderKtorClient.isInitialized) {
                    tokenProviderKtorClient = buildKtorClientForDomain(apiDomain)
                }
                tokenProviderKtorClient
            }
            ApiDomainEnum.EAU_ECLAIREE -> {
                if (!::plaasmaKtorClient.isInitialized) {
                    plaasmaKtorClient = buildKtorClientForDomain(apiDomain)
                }
                plaasmaKtorClient
            }
            else -> aemKtorClient
        }
        // HttpClient.config builds a new client from this one's configuration, so it is built once
        // per domain and kept. Its default headers are recomputed on each request, so
        // session-derived headers reflect the trade agreement at request time; its bearer tokens
        // are cleared on each call, so they are read again from storage. The cached base client
        // itself carries none of these headers.
        return synchronized(headeredKtorClients) { headeredKtorClients.getOrPut(apiDomain) { client.applyHeaders(apiDomain) } }
            .also { it.authProvider<BearerAuthProvider>()?.clearToken() }
    }
}
