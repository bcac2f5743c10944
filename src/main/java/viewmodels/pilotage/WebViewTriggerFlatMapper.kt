/*
 * Turns a webview type into a flow of webview parameters. It decrypts the stored refresh token and
 * requests a refreshed token on the repository's IO dispatcher. Cookies come from
 * fetchAuthenticatedCookies for the pilotage and smart-insight types, and from getCookies for
 * every other type. Each cookie value is paired with the token headers through
 * buildWebViewParameters. Any failure in the combined flow goes to webViewTriggerErrorHandler.
 */
package viewmodels.pilotage

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip

import repositories.pilotage.PilotageRepositoryImpl

import services.authentication.sso.AndroidTokenRepository
import services.authentication.sso.AndroidTokenRepository.Companion.TokenType
import services.webview.entities.WebViewTypeEnum
import services.webviewparameters.cookies.CookiesRepositoryImpl

internal class WebViewTriggerFlatMapper(private val viewModel: PilotageViewModel) {

    suspend fun flatMapLatest(webViewType: WebViewTypeEnum) = flow {
        val pilotageRepo = viewModel.repository as PilotageRepositoryImpl
        val refreshToken =
            (pilotageRepo.tokenRepository as AndroidTokenRepository).getDecryptedToken(TokenType.REFRESH_TOKEN)

        val refreshedToken = pilotageRepo.refreshTokenRequest.getRefreshedToken(refreshToken)
            .flowOn(pilotageRepo.ioDispatcher)

        when (webViewType) {
            WebViewTypeEnum.PILOTAGE, WebViewTypeEnum.USAGE_SMART_INSIGHT -> (pilotageRepo.cookiesRepository as CookiesRepositoryImpl).fetchAuthenticatedCookies(
                webViewType
            )
                .catch(getCookiesErrorHandler(viewModel))

            else -> getCookies(viewModel)
        }.zip(refreshedToken) { cookies, tokenHeaders ->
            buildWebViewParameters(viewModel, webViewType, cookies, tokenHeaders)
        }.catch(webViewTriggerErrorHandler(viewModel)).let {
            emitAll(it)
        }
    }
}
