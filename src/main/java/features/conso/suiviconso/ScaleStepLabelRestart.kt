/*
 * Captures the two label strings, the modifier and the change mask of a ScaleStepLabel call, and
 * repeats that call with the Composer it is given.
 */
package features.conso.suiviconso

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ScaleStepLabelRestart(
    val changed: Int,
    val modifier: Modifier,
    val firstLabel: String,
    val secondLabel: String
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        // Bit 0 is set on the change mask to force the call.
        ScaleStepLabel(
            firstLabel = firstLabel,
            secondLabel = secondLabel, modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changed or 1))
    }
}
