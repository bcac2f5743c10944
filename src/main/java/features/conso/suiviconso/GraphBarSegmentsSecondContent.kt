package features.conso.suiviconso

import androidx.compose.runtime.Composable
import viewmodels.suiviconso.uistate.SuiviConsoBarData
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit

/**
 * Has the same fields and makes the same GraphBarSegments call as GraphBarSegmentsContent, so
 * identical arguments give identical output.
 */
internal class GraphBarSegmentsSecondContent(
    private val bar: SuiviConsoBarData,
    private val barValue: Double,
    private val content: (SuiviConsoBarData, Double) -> Unit,
    private val unit: SuiviConsoGraphDataUnit,
    private val strings: SuiviConsoConstantStrings,
    private val showLabels: Boolean,
    private val animated: Boolean,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
) {
    /**
     * Must run inside a composition. Every field is forwarded under the same name.
     */
    @Composable
    operator fun invoke() {
        GraphBarSegments(
            bar = bar,
            barValue = barValue,
            content = content,
            unit = unit,
            strings = strings,
            showLabels = showLabels,
            animated = animated,
            onClick = onClick,
            enabled = enabled
        )
    }
}
