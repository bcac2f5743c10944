/*
 * Groups the content of the connected-equipment screen: titles and labels, onboarding and
 * dashboard URLs, three bottom-sheet items that each have a webview URL, an exit URL and a label,
 * plus the slider and article lists.
 */
package domains.pilotage.entities

/**
 * Every text and URL field may be null; only the two lists are non-nullable.
 */
internal data class EquipmentInfoEntity(
    val connectEquipmentsMainTitle: String?,
    val urlDashboardWebview: String?,
    val urlOnBoarding: String?,
    val urlExitOnBoarding: String?,
    val urlOffOnBoarding: String?,
    val connectEquipmentsButtonLabel: String?,
    val connectEquipmentsSecondaryTitle: String?,
    val connectEquipmentsSecondaryDescription: String?,
    val menuEquipmentLabel: String?,
    val bottomSheetTitle: String?,
    val urlWebviewBottomSheetFirstItem: String?,
    val urlWebviewExitBottomSheetFirstItem: String?,
    val bottomSheetFirstItemLabel: String?,
    val urlWebviewBottomSheetSecondItem: String?,
    val urlWebviewExitBottomSheetSecondItem: String?,
    val bottomSheetSecondItemLabel: String?,
    val urlWebviewBottomSheetThirdItem: String?,
    val urlWebviewExitBottomSheetThirdItem: String?,
    val bottomSheetThirdItemLabel: String?,
    val slidersList: List<EquipmentSliderEntity>,
    val articlesList: List<EquipmentArticleEntity>,
)
