/*
 * Describes the flat JSON object that kotlinx.serialization maps, key by key through @SerialName,
 * onto nullable String properties for the equipment-control screens. These cover connection titles
 * and the button label, the dashboard and onboarding webview URLs, a menu label, and a bottom
 * sheet of three items. PilotageRawData holds it under the "data" key.
 */
package services.network.aem.pilotage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key must be present when decoding, though a JSON null is
 * accepted, unless the Json instance sets explicitNulls to false. Each bottom-sheet item is a
 * triple of open URL, exit URL and label. The swiper and articles values are typed String, so a
 * JSON array under those keys fails decoding.
 */
@Serializable
internal data class PilotageRaw(
    @SerialName("equipments_control_connexion_pilotage_main_title")
    val connectEquipmentsMainTitle: String?,
    @SerialName("equipments_control_url_webview_dashboard")
    val urlDashboardWebview: String?,
    @SerialName("equipments_control_url_onboarding")
    val urlOnBoarding: String?,
    @SerialName("equipments_control_url_exit_onboarding")
    val urlExitOnBoarding: String?,
    @SerialName("equipments_control_connexion_pilotage_connect_button")
    val connectEquipmentsButtonLabel: String?,
    @SerialName("equipments_control_connexion_pilotage_secondary_title")
    val connectEquipmentsSecondaryTitle: String?,
    @SerialName("equipments_control_connexion_pilotage_secondary_description")
    val connectEquipmentsSecondaryDescription: String?,
    @SerialName("equipments_control_menu_label")
    val menuEquipmentLabel: String?,
    @SerialName("equipments_control_bottomsheet_title")
    val bottomSheetTitle: String?,
    @SerialName("equipments_control_url_webview_bottomsheet_first_item")
    val urlWebviewBottomSheetFirstItem: String?,
    @SerialName("equipments_control_url_webview_exit_bottomsheet_first_item")
    val urlWebviewExitBottomSheetFirstItem: String?,
    @SerialName("equipments_control_bottomsheet_first_label")
    val bottomSheetFirstItemLabel: String?,
    @SerialName("equipments_control_url_webview_bottomsheet_second_item")
    val urlWebviewBottomSheetSecondItem: String?,
    @SerialName("equipments_control_url_webview_exit_bottomsheet_second_item")
    val urlWebviewExitBottomSheetSecondItem: String?,
    @SerialName("equipments_control_bottomsheet_second_label")
    val bottomSheetSecondItemLabel: String?,
    @SerialName("equipments_control_url_webview_bottomsheet_third_item")
    val urlWebviewBottomSheetThirdItem: String?,
    @SerialName("equipments_control_url_webview_exit_bottomsheet_third_item")
    val urlWebviewExitBottomSheetThirdItem: String?,
    @SerialName("equipments_control_bottomsheet_third_label")
    val bottomSheetThirdItemLabel: String?,
    @SerialName("equipments_control_connexion_pilotage_swiper")
    val slidersList: String?,
    @SerialName("equipments_control_connexion_pilotage_articles")
    val articlesList: String?
)
