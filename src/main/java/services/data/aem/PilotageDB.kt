/*
 * Models one stored record: eighteen non-null strings plus a list of slider items and a list of
 * article items. Equality, hashing and the text form are written out by hand over all twenty
 * properties. PilotageQueries builds instances from query columns by position and writes them back
 * field by field, using the nested Adapter to turn the two lists into single string columns and
 * back. Every property is a val, so changing a stored record means building a new instance and
 * saving it.
 */
package services.data.aem

import services.data.aem.pilotage.PilotageArticleContent
import services.data.aem.pilotage.PilotageArticleContentAdapter
import services.data.aem.pilotage.PilotageSliderContent
import services.data.aem.pilotage.PilotageSliderContentAdapter

/**
 * Parameter order is a contract: selectAll passes cursor columns 0 to 19 to this constructor by
 * position. Because the first eighteen are all String, swapping two of them would still compile
 * but mix up the stored values. Any new or reordered property must be matched in selectAll, in
 * save's column list and bindings, and in equals, hashCode and toString below.
 */
class PilotageDB(
  val pilotageMainTitle: String,
  val urlDashboardWebview: String,
  val urlOnBoarding: String,
  val urlExitOnBoarding: String,
  val connectEquipmentsButtonLabel: String,
  val connectEquipmentsSecondaryTitle: String,
  val connectEquipmentsSecondaryDescription: String,
  val menuEquipmentLabel: String,
  val bottomSheetTitle: String,
  val urlWebviewBottomSheetFirstItem: String,
  val urlWebviewExitBottomSheetFirstItem: String,
  val bottomSheetFirstItemLabel: String,
  val urlWebviewBottomSheetSecondItem: String,
  val urlWebviewExitBottomSheetSecondItem: String,
  val bottomSheetSecondItemLabel: String,
  val urlWebviewBottomSheetThirdItem: String,
  val urlWebviewExitBottomSheetThirdItem: String,
  val bottomSheetThirdItemLabel: String,
  val slidersList: List<PilotageSliderContent>,
  val articlesList: List<PilotageArticleContent>,
) {
  /**
   * Folds each property's hash in declaration order with the usual multiply-by-31 step, and Int
   * overflow just wraps. It uses exactly the properties that equals compares, so equal records
   * always hash alike.
   */
  override fun hashCode(): Int {
    var result = pilotageMainTitle.hashCode()
    result = 31 * result + urlDashboardWebview.hashCode()
    result = 31 * result + urlOnBoarding.hashCode()
    result = 31 * result + urlExitOnBoarding.hashCode()
    result = 31 * result + connectEquipmentsButtonLabel.hashCode()
    result = 31 * result + connectEquipmentsSecondaryTitle.hashCode()
    result = 31 * result + connectEquipmentsSecondaryDescription.hashCode()
    result = 31 * result + menuEquipmentLabel.hashCode()
    result = 31 * result + bottomSheetTitle.hashCode()
    result = 31 * result + urlWebviewBottomSheetFirstItem.hashCode()
    result = 31 * result + urlWebviewExitBottomSheetFirstItem.hashCode()
    result = 31 * result + bottomSheetFirstItemLabel.hashCode()
    result = 31 * result + urlWebviewBottomSheetSecondItem.hashCode()
    result = 31 * result + urlWebviewExitBottomSheetSecondItem.hashCode()
    result = 31 * result + bottomSheetSecondItemLabel.hashCode()
    result = 31 * result + urlWebviewBottomSheetThirdItem.hashCode()
    result = 31 * result + urlWebviewExitBottomSheetThirdItem.hashCode()
    result = 31 * result + bottomSheetThirdItemLabel.hashCode()
    // Kotlin List hashes are computed from their elements, so these two terms depend on how the
    // slider and article types implement hashCode.
    result = 31 * result + slidersList.hashCode()
    result = 31 * result + articlesList.hashCode()
    return result
  }

  /**
   * Prints every property, with the full lists rendered through their own toString, so one record
   * can produce a long line.
   */
  override fun toString(): String = buildString {
    append("PilotageDB(")
    append("pilotageMainTitle=").append(pilotageMainTitle).append(", ")
    append("urlDashboardWebview=").append(urlDashboardWebview).append(", ")
    append("urlOnBoarding=").append(urlOnBoarding).append(", ")
    append("urlExitOnBoarding=").append(urlExitOnBoarding).append(", ")
    append("connectEquipmentsButtonLabel=").append(connectEquipmentsButtonLabel).append(", ")
    append("connectEquipmentsSecondaryTitle=").append(connectEquipmentsSecondaryTitle).append(", ")
    append("connectEquipmentsSecondaryDescription=").append(connectEquipmentsSecondaryDescription).append(", ")
    append("menuEquipmentLabel=").append(menuEquipmentLabel).append(", ")
    append("bottomSheetTitle=").append(bottomSheetTitle).append(", ")
    append("urlWebviewBottomSheetFirstItem=").append(urlWebviewBottomSheetFirstItem).append(", ")
    append("urlWebviewExitBottomSheetFirstItem=").append(urlWebviewExitBottomSheetFirstItem).append(", ")
    append("bottomSheetFirstItemLabel=").append(bottomSheetFirstItemLabel).append(", ")
    append("urlWebviewBottomSheetSecondItem=").append(urlWebviewBottomSheetSecondItem).append(", ")
    append("urlWebviewExitBottomSheetSecondItem=").append(urlWebviewExitBottomSheetSecondItem).append(", ")
    append("bottomSheetSecondItemLabel=").append(bottomSheetSecondItemLabel).append(", ")
    append("urlWebviewBottomSheetThirdItem=").append(urlWebviewBottomSheetThirdItem).append(", ")
    append("urlWebviewExitBottomSheetThirdItem=").append(urlWebviewExitBottomSheetThirdItem).append(", ")
    append("bottomSheetThirdItemLabel=").append(bottomSheetThirdItemLabel).append(", ")
    append("slidersList=").append(slidersList).append(", ")
    append("articlesList=").append(articlesList)
    append(")")
  }

  override fun equals(other: Any?): Boolean {
    // The identity shortcut skips comparing twenty properties when the same instance is passed.
    if (this === other) {
      return true
    }
    // The class is final by Kotlin default, so only PilotageDB instances pass this check, and null
    // also returns false here.
    if (other !is PilotageDB) {
      return false
    }
    // The && chain stops at the first differing property. The lists are compared element by
    // element in order, so the same items in another order make the records unequal.
    return pilotageMainTitle == other.pilotageMainTitle &&
      urlDashboardWebview == other.urlDashboardWebview &&
      urlOnBoarding == other.urlOnBoarding &&
      urlExitOnBoarding == other.urlExitOnBoarding &&
      connectEquipmentsButtonLabel == other.connectEquipmentsButtonLabel &&
      connectEquipmentsSecondaryTitle == other.connectEquipmentsSecondaryTitle &&
      connectEquipmentsSecondaryDescription == other.connectEquipmentsSecondaryDescription &&
      menuEquipmentLabel == other.menuEquipmentLabel &&
      bottomSheetTitle == other.bottomSheetTitle &&
      urlWebviewBottomSheetFirstItem == other.urlWebviewBottomSheetFirstItem &&
      urlWebviewExitBottomSheetFirstItem == other.urlWebviewExitBottomSheetFirstItem &&
      bottomSheetFirstItemLabel == other.bottomSheetFirstItemLabel &&
      urlWebviewBottomSheetSecondItem == other.urlWebviewBottomSheetSecondItem &&
      urlWebviewExitBottomSheetSecondItem == other.urlWebviewExitBottomSheetSecondItem &&
      bottomSheetSecondItemLabel == other.bottomSheetSecondItemLabel &&
      urlWebviewBottomSheetThirdItem == other.urlWebviewBottomSheetThirdItem &&
      urlWebviewExitBottomSheetThirdItem == other.urlWebviewExitBottomSheetThirdItem &&
      bottomSheetThirdItemLabel == other.bottomSheetThirdItemLabel &&
      slidersList == other.slidersList &&
      articlesList == other.articlesList
  }

  /**
   * Holds the two converters that selectAll and save use for the slidersList and articlesList
   * columns. A value written by encode is read back only through decode, so the pair must
   * round-trip.
   */
  class Adapter(
    val sliderAdapter: PilotageSliderContentAdapter,
    val articleAdapter: PilotageArticleContentAdapter,
  )
}
