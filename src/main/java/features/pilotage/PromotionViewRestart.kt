/*
 * Calls promotionView again with the captured view model and labels. The composer and changed
 * arguments go unused.
 */
package features.pilotage

import androidx.compose.runtime.Composer

import viewmodels.pilotage.PilotageUiState
import viewmodels.pilotage.PilotageViewModel

/**
 * Restarts [promotionView] on recomposition.
 */
class PromotionViewRestart(
    private val viewModel: PilotageViewModel,
    private val labels: PilotageUiState.PromotionLabels
): Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        promotionView(viewModel, labels)
    }
}
