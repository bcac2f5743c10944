package services.webview.spi

import services.webview.entities.AuthHeaderEntity

/**
 * The headers that sign the customer in on the web views.
 */
interface WebViewAuthRepository {

    suspend fun getAuthHeaders(): List<AuthHeaderEntity>
}
