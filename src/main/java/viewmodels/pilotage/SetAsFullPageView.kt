/*
 * Emits false into mutableEvents, the opposite of the embedded-view setter's true.
 */
package viewmodels.pilotage

internal suspend fun PilotageViewModel.setAsFullPageView() {
    mutableEvents.emit(false)
}
