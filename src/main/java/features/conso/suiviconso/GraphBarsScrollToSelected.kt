/*
 * Animates the list to the bar whose uuid matches selectedBar, applying an offset built from the
 * bar and container widths. A null selection does nothing.
 */
package features.conso.suiviconso

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import viewmodels.suiviconso.uistate.SuiviConsoBarData
import viewmodels.suiviconso.uistate.SuiviConsoGraphData

suspend fun GraphBarsScrollToSelected(
    selectedBar: SuiviConsoBarData?,
    graphData: SuiviConsoGraphData,
    listState: LazyListState,
    containerWidthState: MutableIntState
) {
    selectedBar?.let {
        // Without a uuid match, index stays 0, and with duplicates the last match wins.
        var index = 0
        graphData.suiviConsoBarData
            .forEachIndexed { i, data ->
                if (selectedBar.uuid == data.uuid) index = i
            }
        // For example, a z.value of 40 and a width of 400 give 20 - 200 = -180.
        val scrollOffset =
            SuiviConsoGraphConstants.z.value.toInt() / 2 - containerWidthState.intValue / 2
        listState.animateScrollToItem(index, scrollOffset)
    }
}
