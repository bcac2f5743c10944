package viewmodels.pilotage

import domains.pilotage.entities.IotStatusEntity

import services.resourcesProvider.strings.AndroidStrings
import services.webview.entities.WebViewTypeEnum

internal class IotStatusHandler(private val viewModel: PilotageViewModel) {
    suspend operator fun invoke(iotStatus: IotStatusEntity) {
        // Order matters because each case assumes the earlier ones failed. The else branch is
        // reached only with a registered provider and an empty dashboard URL.
        when {
            // WebView is available if a registered provider is present and a dashboard URL is set.
            viewModel.hasRegisteredProvider(iotStatus.providersStatus) && viewModel.currentPilotageInfoEntity.urlDashboardWebview.isNotEmpty() -> {
                viewModel.webViewDisplayingTrigger.emit(WebViewTypeEnum.PILOTAGE)
            }
            // WebView not available
            !viewModel.hasRegisteredProvider(iotStatus.providersStatus) -> {
                viewModel.refreshUiState()
            }
            // Registered provider but no dashboard URL: service unavailable
            else -> {
                // This requires viewModel.strings to be an AndroidStrings; any other
                // implementation throws ClassCastException here.
                val errorMessage = (viewModel.strings as AndroidStrings).resolve("msg_unavailable_service_title")
                viewModel.showError(errorMessage, errorCode = "EM_0120")
            }
        }
    }
}
