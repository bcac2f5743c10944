/*
 * Decodes one flat JSON object of equipment-control texts and URLs into a single value through
 * kotlinx.serialization. Each property is matched to a snake_case key by its @SerialName rather
 * than by its Kotlin name. Titles, labels and the two pilotage fields are non-nullable, so a null
 * there makes decoding fail, while every URL accepts null. The bottom sheet is described by three
 * parallel groups, each made of an open URL, an exit URL and a label. The swiper and articles
 * fields are typed as String, so they arrive as plain text and this class does not decode any
 * structure inside them.
 */
package services.network.aem.equipments

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EquipmentRaw(
    @SerialName("equipments_control_connexion_pilotage_main_title")
    val connectEquipmentsMainTitle: String,
    @SerialName("equipments_control_url_webview_dashboard")
    val urlDashboardWebview: String?,
    @SerialName("equipments_control_url_onboarding")
    val urlOnBoarding: String?,
    @SerialName("equipments_control_url_exit_onboarding")
    val urlExitOnBoarding: String?,
    @SerialName("equipments_control_url_offboarding")
    val urlOffOnBoarding: String?,
    @SerialName("equipments_control_connexion_pilotage_connect_button")
    val connectEquipmentsButtonLabel: String,
    @SerialName("equipments_control_connexion_pilotage_secondary_title")
    val connectEquipmentsSecondaryTitle: String,
    @SerialName("equipments_control_connexion_pilotage_secondary_description")
    val connectEquipmentsSecondaryDescription: String,
    @SerialName("equipments_control_menu_label")
    val menuEquipmentLabel: String,
    @SerialName("equipments_control_bottomsheet_title")
    val bottomSheetTitle: String,
    @SerialName("equipments_control_url_webview_bottomsheet_first_item")
    val urlWebviewBottomSheetFirstItem: String?,
    @SerialName("equipments_control_url_webview_exit_bottomsheet_first_item")
    val urlWebviewExitBottomSheetFirstItem: String?,
    @SerialName("equipments_control_bottomsheet_first_label")
    val bottomSheetFirstItemLabel: String,
    @SerialName("equipments_control_url_webview_bottomsheet_second_item")
    val urlWebviewBottomSheetSecondItem: String?,
    @SerialName("equipments_control_url_webview_exit_bottomsheet_second_item")
    val urlWebviewExitBottomSheetSecondItem: String?,
    @SerialName("equipments_control_bottomsheet_second_label")
    val bottomSheetSecondItemLabel: String,
    @SerialName("equipments_control_url_webview_bottomsheet_third_item")
    val urlWebviewBottomSheetThirdItem: String?,
    @SerialName("equipments_control_url_webview_exit_bottomsheet_third_item")
    val urlWebviewExitBottomSheetThirdItem: String?,
    @SerialName("equipments_control_bottomsheet_third_label")
    val bottomSheetThirdItemLabel: String,
    @SerialName("equipments_control_connexion_pilotage_swiper")
    val slidersList: String,
    @SerialName("equipments_control_connexion_pilotage_articles")
    val articlesList: String,
)
