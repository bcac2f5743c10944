/*
 * Emits the redirect URL unchanged on the view model's actions flow.
 */
package viewmodels.pilotage

/**
 * Pilotage viewmodel redirection action
 */
class WebviewRedirectionAction(
    private val redirectUrl: String,
    private val viewModel: PilotageViewModel,
) {
    suspend operator fun invoke() {
        viewModel.mutableActions.emit(redirectUrl)
    }
}
