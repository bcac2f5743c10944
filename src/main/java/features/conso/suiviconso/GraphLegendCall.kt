/*
 * Stores a modifier, the repartition bars, the constant strings and the screen state, then
 * forwards them positionally to GraphLegend when invoked as a composable.
 */
package features.conso.suiviconso

private class GraphLegendCall(
    private val modifier: androidx.compose.ui.Modifier,
    private val bars: List<viewmodels.suiviconso.uistate.RepartitionBarData>,
    private val constantStrings: viewmodels.suiviconso.uistate.SuiviConsoConstantStrings,
    private val screenState: viewmodels.suiviconso.uistate.SuiviConsoScreenState,
) : @androidx.compose.runtime.Composable () -> kotlin.Unit {
    @androidx.compose.runtime.Composable
    override fun invoke() {
        GraphLegend(modifier, bars, constantStrings, screenState)
    }
}
