/*
 * Builds and publishes the pilotage web view state for one web view type. It fetches two scripts
 * on the io dispatcher, then picks a page URL from the current pilotage info and adds the app
 * track parameter to it. It finally replaces the UI state with one that carries the URL, exit URL,
 * bearer header, cookies and scripts. HELP_CENTER also uses up the view model's routineType.
 */
package viewmodels.pilotage

import io.ktor.http.encodeURLParameter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import services.authentication.sso.entities.AccessTokenEntity
import services.utils.AppViewType
import services.webview.entities.AuthHeaderEntity
import services.webview.entities.AuthenticatedWebViewCookiesEntity
import services.webview.entities.WebViewTypeEnum

class WebViewDisplayingTriggerCollector(
    private val viewModel: PilotageViewModel,
    private val webViewType: WebViewTypeEnum,
) {
    suspend operator fun invoke(accessToken: AccessTokenEntity, cookies: List<AuthenticatedWebViewCookiesEntity>) {
        val authHeader = AuthHeaderEntity("Authorization", "Bearer ${accessToken.value}")
        // The two scripts are computed one after the other on the view model's io dispatcher,
        // before any URL is chosen.
        val sessionStorageJsInit = withContext(viewModel.ioDispatcher) { sessionStorageJsInit(viewModel) }
        val refreshTokenJsEvent = withContext(viewModel.ioDispatcher) { refreshTokenJsEvent(viewModel) }
        val mainTitle = viewModel.getCurrentPilotageInfoEntity().pilotageMainTitle
        // pageUrl is nullable because the PILOTAGE branch yields null when urlDashboardWebview is
        // null.
        val pageUrl = when (webViewType) {
            WebViewTypeEnum.PILOTAGE -> viewModel.getCurrentPilotageInfoEntity().urlDashboardWebview?.let {
                // The tracking parameter is added before the url fragment
                if (it.isNotEmpty() && it.contains("#")) {
                    val urlParts = it.split("#")
                    viewModel.addTrackParameterToUrl.addAppTrackParameter(urlParts[0], AppViewType.WEBVIEW) + "#" + urlParts[1]
                } else {
                    // An empty dashboard URL, or one without "#", shows the unavailable-service
                    // error and still yields an empty page URL.
                    viewModel.showError(viewModel.strings.resolve("msg_unavailable_service_title"))
                    ""
                }
            }

            // The base URL gets a trailing slash before tracking, then the route and application
            // parameters, then the exit URL encoded as a parameter value.
            WebViewTypeEnum.ON_BOARDING -> buildString {
                append(
                    viewModel.addTrackParameterToUrl.addAppTrackParameter(
                        viewModel.getCurrentPilotageInfoEntity().urlOnBoarding + "/",
                        AppViewType.WEBVIEW,
                    ),
                )

                append("&route=CONNECTION&applicationid=YOUR_APPLICATION_ID")
                append("&exiturl=")
                append(viewModel.getCurrentPilotageInfoEntity().urlExitOnBoarding.encodeURLParameter())
            }

            WebViewTypeEnum.OFF_BOARDING -> buildString {
                append(viewModel.addTrackParameterToUrl.addAppTrackParameter(viewModel.getCurrentPilotageInfoEntity().urlWebviewBottomSheetFirstItem + "/", AppViewType.WEBVIEW))
                append("&route=EDITION&applicationid=YOUR_APPLICATION_ID")
                append("&exiturl=")
                append(viewModel.getCurrentPilotageInfoEntity().urlWebviewExitBottomSheetFirstItem.encodeURLParameter())
            }

            WebViewTypeEnum.HELP_CENTER -> buildString {
                append(viewModel.addTrackParameterToUrl.addAppTrackParameter(viewModel.getCurrentPilotageInfoEntity().urlWebviewBottomSheetSecondItem + "/", AppViewType.WEBVIEW))

                // A pending routine is appended once and then cleared, so a later help center
                // opening omits it unless routineType is set again.
                if (viewModel.routineType.isNotEmpty()) {
                    append("&routine=" + viewModel.routineType + "&exiturl=")

                    viewModel.routineType = ""
                } else {
                    append("&exiturl=")
                }

                append(viewModel.getCurrentPilotageInfoEntity().urlWebviewExitBottomSheetSecondItem.encodeURLParameter())
            }

            WebViewTypeEnum.PROGRAM_AUTO -> ""
        }

        // A null page URL leaves webViewWithParams null. Otherwise PILOTAGE, ON_BOARDING and
        // PROGRAM_AUTO use urlExitOnBoarding as their exit URL, and the FAB shows only for
        // ON_BOARDING, OFF_BOARDING and HELP_CENTER.
        val pilotageUiStateWebViewWithParams = pageUrl?.let {
            PilotageUiState.WebViewWithParams(
                webviewPageUrl = pageUrl,
                exitUrl = when (webViewType) {
                    WebViewTypeEnum.OFF_BOARDING -> viewModel.getCurrentPilotageInfoEntity().urlWebviewExitBottomSheetFirstItem
                    WebViewTypeEnum.HELP_CENTER -> viewModel.getCurrentPilotageInfoEntity().urlWebviewExitBottomSheetSecondItem
                    else -> viewModel.getCurrentPilotageInfoEntity().urlExitOnBoarding
                },
                isFabDisplayed = (WebViewTypeEnum.PILOTAGE != webViewType && WebViewTypeEnum.PROGRAM_AUTO != webViewType),
                authHeader = listOf(authHeader),
                cookies = cookies,
                sessionStorageJsInit,
                refreshTokenJsEvent,
                webViewType = webViewType,
            )
        }

        val loadingLabel = viewModel.loadingLabel

        // The state is built fresh rather than copied, so each trigger restarts loading and resets
        // forceWebViewReload.
        val newState = PilotageUiState(
            hasFinishedLoading = false,
            isDisplayed = true,
            webViewWithParams = pilotageUiStateWebViewWithParams,
            mainTitle = mainTitle,
            loadingLabel = loadingLabel,
            forceWebViewReload = false,
        )
        viewModel.mutableUiState.update { newState }
    }
}
