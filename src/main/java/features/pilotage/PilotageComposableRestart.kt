/*
 * Calls pilotageComposable again with the captured enabled flag and ignores the composer and
 * changed arguments.
 */
package features.pilotage

import androidx.compose.runtime.Composer

/**
 * Restarts [pilotageComposable] on recomposition.
 */
class PilotageComposableRestart(
    private val enabled: Boolean
): Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        pilotageComposable(enabled)
    }
}
