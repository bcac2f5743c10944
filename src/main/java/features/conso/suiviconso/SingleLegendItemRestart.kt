/*
 * Captures the bar data, the strings, the modifier and the masks of a SingleLegendItem call, and
 * repeats that call with the Composer it is given.
 */
package features.conso.suiviconso

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import viewmodels.suiviconso.uistate.RepartitionBarData
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings

internal class SingleLegendItemRestart(
    val barData: RepartitionBarData,
    val constantStrings: SuiviConsoConstantStrings,
    val modifier: Modifier,
    val changed: Int,
    val default: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        // The change mask gets bit 0 set so the body is forced to run, while the default mask
        // passes through unchanged.
        SingleLegendItem(
            barData = barData,
            constantStrings = constantStrings, modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            default = default)
    }
}
