/*
 * Supplies the pilotage web view with pilotage info, authentication cookies, IoT status and a
 * periodically refreshed access token rendered as JavaScript. The token path runs from a timer
 * flow, to reading the decrypted refresh token, to requesting a new token, and ends as a
 * sessionStorage assignment string. Pilotage info goes through the shared cache-or-network helper,
 * while cookies and IoT status are delegated to their own sources.
 */
package repositories.pilotage

import domains.pilotage.entities.IotStatusEntity
import domains.pilotage.entities.PilotageInfoEntity
import domains.pilotage.spi.IotStatusRequest
import domains.pilotage.spi.PilotageDataStore
import domains.pilotage.spi.PilotageRepository
import domains.pilotage.spi.PilotageRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import services.authentication.session.SessionRepository
import services.authentication.sso.AndroidTokenRepository
import services.authentication.sso.AndroidTokenRepository.Companion.TokenType
import services.authentication.sso.spi.PlateformSpecificTokenRepository
import services.authentication.sso.spi.RefreshTokenRequest
import services.configuration.spi.Config
import services.data.aem.pilotage.PilotageSqliteDataStore
import services.network.aem.pilotage.PilotageRequestImpl
import services.network.core.authentication.RefreshTokenRequestImpl
import services.resourcesProvider.configuration.ConfigImpl
import services.utils.fetchCacheOrNetwork
import services.webview.entities.AuthenticatedWebViewCookiesEntity
import services.webview.entities.WebViewTypeEnum
import services.webview.spi.CookiesRepository

/**
 * The methods cast dataStore, request, tokenRepository, refreshTokenRequest and config to concrete
 * classes, so other implementations throw ClassCastException when used.
 */
class PilotageRepositoryImpl(
    private val dataStore: PilotageDataStore,
    private val request: PilotageRequest,
    private val iotStatusRequest: IotStatusRequest,
    private val tokenRepository: PlateformSpecificTokenRepository,
    private val cookiesRepository: CookiesRepository,
    internal val sessionRepository: SessionRepository,
    private val refreshTokenRequest: RefreshTokenRequest,
    private val config: Config,
) : PilotageRepository {

    private val ioDispatcher : CoroutineDispatcher = Dispatchers.IO

    internal val tokenRefreshScript =
        "window.postMessage(\"{'token-refresh':true}\", \"*\");"

    /*
    periodically refreshes the pilotage token and emits a JS snippet
    storing it in the web page's session storage
    */
    fun getJsFormatedRefreshedTokenPeriodically(): Flow<String> {
        // Emits once at once, so the first token is fetched without waiting, then once after each
        // configured period, forever.
        val now = flow {
            emit(Unit)
            while (true) {
                // Converts minutes to milliseconds: a period of 15 gives 15 * 60 * 1000 = 900000
                // ms.
                delay((config as ConfigImpl).config.tokenRefreshPeriodMinutes.toLong() * 60 * 1000L)
                emit(Unit)
            }
        }

        // transformLatest cancels an unfinished refresh when the next tick arrives, so only the
        // newest request's tokens are emitted.
        return now.transformLatest {
            val refreshToken =
                (tokenRepository as AndroidTokenRepository).getDecryptedToken(TokenType.REFRESH_TOKEN)
            emitAll((refreshTokenRequest as RefreshTokenRequestImpl).getRefreshedToken(refreshToken).flowOn(ioDispatcher))
        }.map { token ->
            val jsMethod =
                "sessionStorage.setItem('AT_pilotage', '${token.value}');"
            jsMethod
        }.flowOn(ioDispatcher)
    }

    /**
     * The returned entity is nullable.
     */
    override fun savePilotageInfo(forceRefresh: Boolean): Flow<PilotageInfoEntity?> {
        return fetchCacheOrNetwork(
            forceRefresh,
            (request as PilotageRequestImpl).getPilotageInfo(),
            (dataStore as PilotageSqliteDataStore).getPilotageInfo(),
            (dataStore as PilotageSqliteDataStore)::savePilotageInfo
        ).flowOn(ioDispatcher)
    }

    /**
     * Each call builds a new timer flow, so every collector gets its own schedule and an immediate
     * first token.
     */
    override fun observeRefreshedTokenScript(): Flow<String> = getJsFormatedRefreshedTokenPeriodically()

    override fun getCookies(): Flow<List<AuthenticatedWebViewCookiesEntity>> =
        cookiesRepository.fetchAuthenticatedCookies(WebViewTypeEnum.PILOTAGE)

    /**
     * Unlike the other flows here, this one is returned without flowOn.
     */
    override fun getIotStatus(): Flow<IotStatusEntity> = iotStatusRequest.getIotStatus()
}
