/*
 * Stores the arguments for one segmented graph bar and forwards them to GraphBarSegments when
 * invoked inside a composition. Unlike the labelled variant, it takes no selected-bar argument.
 */
package features.conso.suiviconso

import androidx.compose.runtime.Composable
import viewmodels.suiviconso.uistate.RepartitionBarData
import viewmodels.suiviconso.uistate.SuiviConsoBarData
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit

internal class GraphBarSegmentsContent(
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
        // Names change on the way: barValue becomes scaleGraphMax, content becomes
        // getRatioOpacityBar, unit becomes selectedSuiviConsoDataUnit, onClick becomes
        // onSuiviConsoViewAnimationCompleted and enabled becomes addMarginBottom.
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
