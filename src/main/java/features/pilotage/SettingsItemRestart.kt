/*
 * Calls settingsItem again with the captured title, modifier and click handler, ignoring the
 * composer and changed arguments.
 */
package features.pilotage

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Restarts [settingsItem] on recomposition.
 */
class SettingsItemRestart(
    private val title: String,
    private val modifier: Modifier,
    private val onClick: () -> Unit
): Function2<Composer?, Int, Unit>  {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        settingsItem(title, modifier, onClick)
    }
}
