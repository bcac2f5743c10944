/*
 * Wraps GraphBarTopLabel in a class with a composable invoke, so one bar's label, unit and strings
 * travel as a single object and are drawn when invoked.
 */
package features.conso.suiviconso

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import viewmodels.suiviconso.uistate.SuiviConsoBarData
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit

class GraphBarTopLabelContent(
    private val modifier: Modifier,
    private val data: SuiviConsoBarData,
    private val unit: SuiviConsoGraphDataUnit,
    private val strings: SuiviConsoConstantStrings
) {
    @Composable
    operator fun invoke() {
        GraphBarTopLabel(modifier, data, unit, strings)
    }
}
