/*
 * Does the same forwarding as GraphBarSegmentsContent: it stores one segmented bar's arguments and
 * passes them to GraphBarSegments when invoked in a composition.
 */
package features.conso.suiviconso

import androidx.compose.runtime.Composable
import viewmodels.suiviconso.uistate.RepartitionBarData
import viewmodels.suiviconso.uistate.SuiviConsoBarData
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit

internal class GraphBarSegmentsSecondContent(
    private val bar: SuiviConsoBarData,
    private val barValue: Double,
    private val content: (RepartitionBarData, Boolean) -> Float,
    private val unit: SuiviConsoGraphDataUnit,
    private val strings: SuiviConsoConstantStrings,
    private val showLabels: Boolean,
    private val animated: Boolean,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke() {
        // barValue goes to scaleGraphMax, content to getRatioOpacityBar, unit to
        // selectedSuiviConsoDataUnit, onClick to onSuiviConsoViewAnimationCompleted and enabled to
        // addMarginBottom. Changing the parameters of GraphBarSegments means editing this class
        // and GraphBarSegmentsContent.
        GraphBarSegments(
            suiviConsoBarData = bar,
            scaleGraphMax = barValue,
            getRatioOpacityBar = content,
            selectedSuiviConsoDataUnit = unit,
            strings = strings,
            showLabels = showLabels,
            animateBars = animated,
            onSuiviConsoViewAnimationCompleted = onClick,
            addMarginBottom = enabled
        )
    }
}
