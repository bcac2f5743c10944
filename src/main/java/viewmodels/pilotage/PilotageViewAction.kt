package viewmodels.pilotage

/**
 * Actions the pilotage view model asks its screen to run.
 */
sealed interface PilotageViewAction
