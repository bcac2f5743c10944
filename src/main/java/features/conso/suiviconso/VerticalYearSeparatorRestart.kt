/*
 * Captures the arguments of a VerticalYearSeparator call and repeats it with the given Composer,
 * setting bit 0 of the change mask to force the call.
 */
package features.conso.suiviconso

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class VerticalYearSeparatorRestart(
    val changed: Int,
    val showLabel: Boolean,
    val yearLabel: String
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        VerticalYearSeparator(yearLabel = yearLabel, showLabel = showLabel, composer = composer,
            changed = updateChangedFlags(changed or 1))
    }
}
