/*
 * Calls pilotageView again with the captured params, view model and enabled flag. The composer and
 * changed arguments are not used.
 */
package features.pilotage

import androidx.compose.runtime.Composer

import viewmodels.pilotage.PilotageUiState
import viewmodels.pilotage.PilotageViewModel

/**
 * Restarts [pilotageView] on recomposition.
 */
class PilotageViewRestart(
    private val params: PilotageUiState.WebViewWithParams,
    private val viewModel: PilotageViewModel,
    private val enabled: Boolean
): Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        pilotageView(params, viewModel, enabled)
    }
}
