/*
 * Builds the headers that an authenticated web view sends. It reads the decrypted access token and
 * the current trade agreement, then returns them as an Authorization header and a session-info
 * JSON header.
 */
package services.authentication.webview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

import services.authentication.session.AndroidSessionRepository
import services.authentication.session.SessionRepository
import services.authentication.sso.AndroidTokenRepository
import services.authentication.sso.AndroidTokenRepository.Companion.TokenType
import services.authentication.sso.spi.PlateformSpecificTokenRepository
import services.webview.entities.AuthHeaderEntity
import services.webview.spi.WebViewAuthRepository

class WebViewAuthRepositoryImpl(
    val sessionRepository: SessionRepository,
    val platformSpecificTokenRepository: PlateformSpecificTokenRepository,
) : WebViewAuthRepository {
    /**
     * All reads are done on the IO dispatcher, so callers can suspend here from the main thread.
     */
    override suspend fun getAuthHeaders(): List<AuthHeaderEntity> = withContext(Dispatchers.IO) {
        // The injected repository must be an AndroidTokenRepository, or the cast throws
        // ClassCastException.
        val token = (platformSpecificTokenRepository as AndroidTokenRepository)
            .getDecryptedToken(TokenType.ACCESS_TOKEN)
        val tradeAgreement = (sessionRepository as AndroidSessionRepository).tradeAgreement
        // The result is a compact two-field JSON object holding the business partner ID and the
        // agreement ID.
        val sessionInfoString = buildJsonObject {
            put("numeroBP", tradeAgreement.businessPartnerId)
            put("numeroAccord", tradeAgreement.id)
        }.toString()
        // The headers come out in this order: the token first, then the session info.
        listOf(
            AuthHeaderEntity("Authorization", token),
            AuthHeaderEntity("X-EEM-SessionInfo", sessionInfoString)
        )
    }
}
