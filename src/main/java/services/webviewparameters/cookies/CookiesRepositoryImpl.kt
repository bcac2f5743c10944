/*
 * Picks which cookies web service to call for a given web view type and hands that URL to
 * CookiesRequestImpl, returning its cold flow of session cookies unchanged.
 */
package services.webviewparameters.cookies

import domains.urls.UrlRepository
import kotlinx.coroutines.flow.Flow
import services.webview.entities.AuthenticatedWebViewCookiesEntity
import services.webview.entities.WebViewTypeEnum
import services.webview.spi.CookiesRepository

class CookiesRepositoryImpl(private val cookiesRequest: CookiesRequestImpl, private val urlRepository: UrlRepository) : CookiesRepository {

    override fun fetchAuthenticatedCookies(wvte: WebViewTypeEnum): Flow<List<AuthenticatedWebViewCookiesEntity>> {

        // The first and fourth web view types use the second cookies service
        val wsUrl = when (wvte.ordinal) {
            // Selection is by ordinal, so reordering the enum's entries silently changes which key
            // a type resolves to.
            0, 3 -> urlRepository.getWsUrl(keyWsUrlPdaCookies)
            else -> urlRepository.getWsUrl(keyWsUrlEppCookies)
        }
        return cookiesRequest.getCookies(wsUrl)
    }

    private companion object {
        /**
         * These keys are resolved to URLs by UrlRepository.getWsUrl rather than used as URLs
         * themselves.
         */
        const val keyWsUrlEppCookies = "SWCP001"
        const val keyWsUrlPdaCookies = "SWCP002"
    }
}
