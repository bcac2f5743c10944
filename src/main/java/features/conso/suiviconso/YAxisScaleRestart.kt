/*
 * Captures the maximum value, the unit, the strings and the change mask of a YAxisScale call, and
 * when invoked makes that call again with the supplied Composer.
 */
package features.conso.suiviconso

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit

internal class YAxisScaleRestart(
    val maxValue: Double,
    val dataUnit: SuiviConsoGraphDataUnit,
    val constantStrings: SuiviConsoConstantStrings,
    val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        // Bit 0 of the change mask is set so the body is forced to run.
        YAxisScale(
            maxValue = maxValue,
            dataUnit = dataUnit,
            constantStrings = constantStrings,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
