/*
 * Stores the selected graph data unit, the constant strings and the screen state, and renders
 * LegalDisclaimerForEuroView from them each time it is invoked as a composable lambda.
 */
package features.conso.suiviconso

import androidx.compose.runtime.Composable
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit
import viewmodels.suiviconso.uistate.SuiviConsoScreenState

internal class LegalDisclaimerForEuroViewContent(
    private val dataUnit: SuiviConsoGraphDataUnit,
    private val strings: SuiviConsoConstantStrings,
    private val state: SuiviConsoScreenState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = LegalDisclaimerForEuroView(
        graphDataUnit = dataUnit,
        constantStrings = strings,
        screenState = state
    )
}
