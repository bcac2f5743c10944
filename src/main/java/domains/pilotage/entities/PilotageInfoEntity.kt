/*
 * Holds the titles, button and item labels, webview entry and exit URLs, and slider and article
 * lists as one value object with read-only properties.
 */
package domains.pilotage.entities

/**
 * Every property has a default, so an instance can be built with no arguments or with only some
 * fields named. The generated equals, hashCode and copy cover all twenty properties.
 */
data class PilotageInfoEntity(
    val connectEquipmentMainTitle: String = "",
    val urlDashboardWebview: String = "",
    val urlOnBoarding: String = "",
    val urlExitOnBoarding: String = "",
    val connectEquipmentsButtonLabel: String = "",
    val connectEquipmentsSecondaryTitle: String = "",
    val connectEquipmentsSecondaryDescription: String = "",
    val pilotageMainTitle: String = "",
    val bottomSheetTitle: String = "",
    val urlWebviewBottomSheetFirstItem: String = "",
    val urlWebviewExitBottomSheetFirstItem: String = "",
    val bottomSheetFirstItemLabel: String = "",
    val urlWebviewBottomSheetSecondItem: String = "",
    val urlWebviewExitBottomSheetSecondItem: String = "",
    val bottomSheetSecondItemLabel: String = "",
    val urlWebviewBottomSheetThirdItem: String = "",
    val urlWebviewExitBottomSheetThirdItem: String = "",
    val bottomSheetThirdItemLabel: String = "",
    val slidersList: List<PilotageSliderEntity> = emptyList(),
    val articlesList: List<PilotageArticleEntity> = emptyList()
)
