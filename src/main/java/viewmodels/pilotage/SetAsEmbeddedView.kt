/*
 * Emits true into mutableEvents, while the full-page setter emits false into it.
 */
package viewmodels.pilotage

internal suspend fun PilotageViewModel.setAsEmbeddedView() {
    mutableEvents.emit(true)
}
