/*
 * Captures the inputs of DataUnitSwitchButton so the button can be handed around as a plain
 * composable lambda and rendered later by invoking it.
 */
package features.conso.suiviconso

import androidx.compose.runtime.Composable
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit

internal class DataUnitSwitchButtonContent(
    private val selectedUnit: SuiviConsoGraphDataUnit,
    private val otherUnit: SuiviConsoGraphDataUnit,
    private val onUnitSelected: (SuiviConsoGraphDataUnit) -> Unit,
    private val enabled: Boolean,
    private val strings: SuiviConsoConstantStrings
) : @Composable () -> Unit {

    /**
     * The enabled flag is forwarded as isSelected and strings as constantStrings; the other
     * arguments pass through under the same names.
     */
    @Composable
    override fun invoke() = DataUnitSwitchButton(
        selectedUnit = selectedUnit,
        otherUnit = otherUnit,
        onUnitSelected = onUnitSelected,
        isSelected = enabled,
        constantStrings = strings
    )
}
