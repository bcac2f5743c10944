/*
 * Fills a FlowRow legend with a title text followed by one GraphLegendItem per repartition bar.
 * The flow row wraps the items onto new lines when they don't fit.
 */
package features.conso.suiviconso

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.zalvonex.edfetmoi.presentation.common.theme.LocalExtendedMargins

private class GraphLegendItemsContent(
    private val constantStrings: viewmodels.suiviconso.uistate.SuiviConsoConstantStrings?,
    private val bars: List<viewmodels.suiviconso.uistate.RepartitionBarData>,
) : @androidx.compose.runtime.Composable androidx.compose.foundation.layout.FlowRowScope.() -> kotlin.Unit {
    @androidx.compose.runtime.Composable
    override fun invoke(flowRowScope: androidx.compose.foundation.layout.FlowRowScope) {
        // A null constantStrings gives an empty title, but the Text and its start padding are
        // still laid out.
        Text(
            text = constantStrings?.evolConsoLegend.orEmpty(),
            modifier = Modifier.padding(start = LocalExtendedMargins.current.vertical),
            fontSize = services.composeUtils.theme.DesignSystem.fontSizes.legend,
            color = services.composeUtils.theme.textColor,
            fontFamily = com.zalvonex.edfetmoi.presentation.common.theme.fontFamily,
        )
        // The items follow the list's order, each offset by the legend item spacing. An empty list
        // leaves only the title.
        bars.forEach { repartitionBar ->
            GraphLegendItem(
                repartitionBar,
                constantStrings,
                Modifier.padding(start = features.conso.suiviconso.SuiviConsoGraphConstants.legendItemSpacing),
            )
        }
    }
}
