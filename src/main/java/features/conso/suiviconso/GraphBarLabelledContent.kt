/*
 * Bundles the arguments for one labelled graph bar so the GraphBarLabelled composable can be drawn
 * later through a single invoke call that takes no parameters. The constructor values are held as
 * given and passed through on each composition.
 */
package features.conso.suiviconso

import androidx.compose.runtime.Composable
import viewmodels.suiviconso.uistate.RepartitionBarData
import viewmodels.suiviconso.uistate.SuiviConsoBarData
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit

internal class GraphBarLabelledContent(
    private val barData: SuiviConsoBarData,
    private val barValue: Double,
    private val content: (RepartitionBarData, Boolean) -> Float,
    private val unit: SuiviConsoGraphDataUnit,
    private val strings: SuiviConsoConstantStrings,
    private val selectedBarData: SuiviConsoBarData?,
    private val showLabels: Boolean,
    private val animated: Boolean,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke() {
        // Several arguments change names on the way: barValue becomes scaleGraphMax, content
        // becomes getRatioOpacityBar, onClick becomes onAnimationCompleted and enabled becomes
        // addMarginBottom.
        GraphBarLabelled(
            bar = barData,
            scaleGraphMax = barValue,
            getRatioOpacityBar = content,
            selectedGraphDataUnit = unit,
            strings = strings,
            selectedBarData = selectedBarData,
            showLabels = showLabels,
            animateBars = animated,
            onAnimationCompleted = onClick,
            addMarginBottom = enabled
        )
    }
}
