/*
 * Holds the immutable state a pilotage screen renders: loading and registration flags, an optional
 * error, an optional web view with its request parameters, and label groups for promotion content
 * and a bottom sheet. Nested types group the text and lists each part of the screen needs. Every
 * field is a val, so a changed state is a new instance, for example from copy.
 */
package viewmodels.pilotage

import services.webview.entities.WebViewTypeEnum

/**
 * The defaults describe a first state that is loading, unregistered, has no error, web view or
 * labels, and has both sheets closed.
 */
data class PilotageUiState(
    val isLoading: Boolean = true,
    val isRegistered: Boolean = false,
    val error: PilotageError? = null,
    val webview: WebViewWithParams? = null,
    val promotionLabels: PromotionLabels? = null,
    val bottomSheetLabels: BottomSheetLabels? = null,
    val menuPilotageLabel: String = "",
    val isOffboardOpen: Boolean = false,
    val isSheetOpen: Boolean = false,
    val commonLoaderLabel: String? = null,
    val isWebViewError: Boolean = false,
    /** A web view page called back with a value the screen does not handle. */
    val isRedirectionError: Boolean = false
) {
    data class BottomSheetLabels(
        val bottomSheetTitle: String,
        val bottomSheetLabelOne: String,
        val bottomSheetLabelTwo: String,
        val bottomSheetLabelThree: String,
    )

    data class PilotageArticle(
        val articleNumber: Int,
        val image: String,
        val content: String,
        val buttonLabel: String,
        val buttonUrl: String
    )

    data class PilotageSlide(
        val slideNumber: Int,
        val image: String,
        val title: String,
        val content: String
    )

    data class PromotionLabels(
        val menuEquipmentLabel: String,
        val connectEquipmentsMainTitle: String,
        val slidersList: List<PilotageSlide>,
        val connectEquipmentsButtonLabel: String,
        val connectEquipmentsSecondaryTitle: String,
        val connectEquipmentsSecondaryDescription: String,
        val articlesList: List<PilotageArticle>
    )

    /**
     * Headers and cookies are plain string lists, not key-value maps.
     */
    data class WebViewWithParams(
        val url: String,
        val exitUrl: String,
        val isFullPage: Boolean,
        val headers: List<String>,
        val cookies: List<String>,
        val sessionStorageInitSessionData: String,
        val refreshTokenJsEvent: String,
        val webviewType: WebViewTypeEnum,
    )
}
