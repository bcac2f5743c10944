/*
 * Loads equipment data into a local store and produces JavaScript snippets that seed a web page's
 * sessionStorage with an access token and trade-agreement numbers. The periodic script flow ticks
 * at start and then every configured number of minutes; transformLatest cancels any unfinished
 * token refresh when a new tick arrives, and each refreshed access token becomes one setItem line.
 * Several dependencies are cast to concrete Android or configuration classes, so they must be
 * those implementations. Network and token work runs on the IO dispatcher.
 */
package repositories.equipments

import domains.pilotage.entities.EquipmentInfoEntity
import domains.pilotage.spi.EquipmentsDataStore
import domains.pilotage.spi.EquipmentsRepository
import domains.pilotage.spi.EquipmentsRequest
import domains.pilotage.spi.IotStatusRequest
import domains.urls.UrlRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

import services.authentication.session.AndroidSessionRepository
import services.authentication.session.SessionRepository
import services.authentication.sso.AndroidTokenRepository
import services.authentication.sso.PlateformsTokenRepository
import services.authentication.sso.entities.AccessTokenEntity
import services.authentication.sso.spi.RefreshTokenRequest
import services.configuration.spi.Config
import services.resourcesProvider.configuration.ConfigImpl
import services.utils.cachedFlow
import services.webview.spi.CookiesRepository

class EquipmentsRepositoryImpl(
    val dataStore: EquipmentsDataStore,
    val request: EquipmentsRequest,
    val iotStatusRequest: IotStatusRequest,
    val urlRepository: UrlRepository,
    val tokenRepository: PlateformsTokenRepository,
    val cookiesRepository: CookiesRepository,
    val sessionRepository: SessionRepository,
    val refreshTokenRequest: RefreshTokenRequest,
    val config: Config
) : EquipmentsRepository {

    /**
     * Hands the remote equipment request and the stored equipments to cachedFlow; the lambda
     * writes each EquipmentInfoEntity it receives into the data store.
     */
    override fun saveEquipmentsToDataStore(): Flow<Unit> = cachedFlow(
        true,
        request.getEquipments(),
        dataStore.getEquipments(),
    ) { equipments: EquipmentInfoEntity -> dataStore.saveEquipments(equipments) }
        .flowOn(Dispatchers.IO)

    // Emits once right away, then again after each configured period (in minutes)
    override fun getJsFormatedRefreshedTokenPeriodically(): Flow<String> = flow {
        // Emitting before the first delay produces a token script immediately.
        emit(Unit)
        while (true) {
            // Converts minutes to milliseconds in Long arithmetic: a period of 5 gives 5 * 60 *
            // 1000 = 300000 ms.
            delay((config as ConfigImpl).configuration.tokenRefreshPeriod.toLong() * 60 * 1000)
            emit(Unit)
        }
    }
        .transformLatest { emitAll(getRefreshTokenFlow()) }
        .transform { emit("sessionStorage.setItem('AT_pilotage', '${it.accessToken}');") }
        .flowOn(Dispatchers.IO)


    /**
     * Get a flow that will refresh the refresh token
     */
    override fun getRefreshTokenFlow(): Flow<AccessTokenEntity> {
        // Called again on every tick, so the refresh token stored at that moment is used.
        val refreshToken = (tokenRepository as AndroidTokenRepository).getToken(
            AndroidTokenRepository.Companion.TokenType.REFRESH_TOKEN
        )
        return refreshTokenRequest.refreshAccessToken(refreshToken).flowOn(Dispatchers.IO)
    }

    override fun getSessionStorageScript(): String {
        val tradeAgreement = (sessionRepository as AndroidSessionRepository).tradeAgreement
        return "sessionStorage.setItem('numeroAccord', '${tradeAgreement.agreementNumber}');" +
            "\n" +
            "sessionStorage.setItem('numeroBP', '${tradeAgreement.bpNumber}');"
    }
}
