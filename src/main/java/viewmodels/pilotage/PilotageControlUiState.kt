/*
 * Holds the immutable state of a pilotage control screen: registration, loading, error and web
 * view error flags, an optional web view configuration, optional promotion and bottom-sheet
 * labels, and open flags for the offboard view and the sheet. The nested data classes group the
 * web view parameters, the promotion content with its slides and articles, and the bottom-sheet
 * texts. Defaults start with loading true, every other flag false, and every optional part null.
 */
package viewmodels.pilotage

import services.webview.entities.WebViewTypeEnum

data class PilotageControlUiState(
    val isRegistered: Boolean = false,
    val loading: Boolean = true,
    val error: PilotageError? = null,
    val webview: WebViewWithParams? = null,
    val promotionLabels: PromotionLabels? = null,
    val bottomSheetLabels: BottomSheetLabels? = null,
    val menuEquipmentLabel: String = "",
    val isOffboardOpen: Boolean = false,
    val isSheetOpen: Boolean = false,
    val commonLoaderlabel: String? = null,
    val isWebViewError: Boolean = false
) {
    /**
     * Bundles the URL, exit URL, headers, cookies, session storage data, refresh-token JS event
     * and web view type, so a state either carries a full web view setup or none.
     */
    data class WebViewWithParams(
        val url: String,
        val exitUrl: String,
        val isFullPage: Boolean,
        val headers: List<WebViewCustomHeader>,
        val cookies: List<WebViewCookie>,
        val sessionStorageInitSessionData: String,
        val refreshTokenJsEvent: String,
        val webviewType: WebViewTypeEnum
    )

    data class PromotionLabels(
        val menuEquipmentLabel: String,
        val connectEquipmentsMainTitle: String,
        val slidersList: List<EquipmentControlSlide>,
        val connectEquipmentsButtonLabel: String,
        val connectEquipmentsSecondaryTitle: String,
        val connectEquipmentsSecondaryDescription: String,
        val articlesList: List<EquipmentControlArticle>
    )

    data class BottomSheetLabels(
        val bottomSheetTitle: String,
        val bottomSheetLabelOne: String,
        val bottomSheetLabelTwo: String,
        val bottomSheetLabelThree: String
    )

    data class EquipmentControlSlide(
        val image: String,
        val slideNumber: Int,
        val title: String,
        val content: String
    ) {
        // Hashed and printed with slideNumber first.
        override fun hashCode(): Int {
            // Uses the same four fields that the generated equals compares, so equal slides get
            // equal hashes. For example, slideNumber 2 gives 2 * 31 = 62 before the image hash is
            // added, and Int overflow wraps silently.
            var result = slideNumber
            result = result * 31 + image.hashCode()
            result = result * 31 + title.hashCode()
            return result * 31 + content.hashCode()
        }

        override fun toString(): String =
            "EquipmentControlSlide(slideNumber=$slideNumber, image=$image, title=$title, content=$content)"
    }

    data class EquipmentControlArticle(
        val image: String,
        val articleNumber: Int,
        val content: String,
        val buttonLabel: String,
        val buttonUrl: String
    ) {
        // Hashed and printed with articleNumber first.
        override fun hashCode(): Int {
            // Covers all five fields that equals compares, keeping equal articles' hashes equal.
            // It follows the same multiply-by-31 chain as the slide.
            var result = articleNumber
            result = result * 31 + image.hashCode()
            result = result * 31 + content.hashCode()
            result = result * 31 + buttonLabel.hashCode()
            return result * 31 + buttonUrl.hashCode()
        }

        override fun toString(): String =
            "EquipmentControlArticle(articleNumber=$articleNumber, image=$image, content=$content, " +
                "buttonLabel=$buttonLabel, buttonUrl=$buttonUrl)"
    }
}
