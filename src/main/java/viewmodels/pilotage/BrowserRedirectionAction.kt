/*
 * Removes "callback=BROWSER" from the URL and emits a BROWSER navigation with it.
 */
package viewmodels.pilotage

/**
 * Pilotage viewmodel browser redirection action
 */
class BrowserRedirectionAction(
    private val url: String,
    private val viewModel: PilotageViewModel,
) {
    suspend operator fun invoke() {
        val cleanedUrl = url.replace("callback=BROWSER", "")
        viewModel.mutableNavigation.emit(
            PilotageNavigation(
                navigation = PilotageNavigation.NavigationEnum.BROWSER,
                params = cleanedUrl.dropLast(1),
            ),
        )
    }
}
