/*
 * Emits a PilotageNavigation built with both arguments null into mutableNavigation.
 */
package viewmodels.pilotage

internal suspend fun PilotageViewModel.resetNavigationFlow() {
    mutableNavigation.emit(PilotageNavigation(null, null))
}
