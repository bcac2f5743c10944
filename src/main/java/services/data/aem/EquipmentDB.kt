/*
 * Holds the equipment section's content: nullable titles, labels and webview URLs, where each of
 * the three bottom-sheet items has a label, a URL and an exit URL, plus slider and article lists.
 * A nested Adapter class holds the slider and article adapters together.
 */
package services.data.aem

import services.data.aem.equipments.EquipmentArticleContentAdapter
import services.data.aem.equipments.EquipmentSliderContentAdapter

/**
 * Every text field is nullable so missing content stays null, and the lists are non-null but may
 * contain null elements that callers must handle.
 */
data class EquipmentDB (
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
    val slidersList: List<EquipmentSliderContent?>,
    val articlesList: List<EquipmentArticleContent?>

    ){

    /**
     * Adapter only stores the two adapters and has no mapping logic of its own.
     */
    class Adapter(
        val sliderAdapter: EquipmentSliderContentAdapter,
        val articleAdapter: EquipmentArticleContentAdapter
    )

}
