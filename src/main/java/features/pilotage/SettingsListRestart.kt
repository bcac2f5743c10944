/*
 * Calls settingsList again with the captured title, subtitle and click handler. The composer and
 * changed arguments go unused.
 */
package features.pilotage

import androidx.compose.runtime.Composer

/**
 * Restarts [settingsList] on recomposition.
 */
class SettingsListRestart(
    private val title: String,
    private val subtitle: String,
    private val onClick: () -> Unit
): Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        settingsList(title, subtitle, onClick)
    }
}
