package features.pilotage

import viewmodels.pilotage.PilotageViewModel

/**
 * Closes the pilotage screen through the view model.
 */
class ViewModelCloseAction(
    private val viewModel: PilotageViewModel
): () -> Unit {
    /**
     * Each call delegates to close(); no state is kept here.
     */
    override fun invoke() {
        viewModel.close()
    }
}
