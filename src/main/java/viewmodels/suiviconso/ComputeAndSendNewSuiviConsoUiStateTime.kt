/*
 * Applies a newly selected time unit to a given UI state, keeping its data unit and using the INIT
 * period direction. Each rules result is routed by time unit to its own flow. The collector stores
 * it with the bottom sheet hidden and focus on the right edge, and tracks only when shouldTrack is
 * true.
 */
package viewmodels.suiviconso

import businessrules.suiviconso.SuiviConsoPeriodBusinessRules
import kotlinx.coroutines.flow.flatMapConcat
import viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit
import viewmodels.suiviconso.uistate.SuiviConsoUiState

/**
 * Computes and emits a new copy of the [SuiviConsoUiState]
 * depending on the selected time unit.
 */
internal suspend fun computeAndSendNewSuiviConsoUiStateTime(
    viewModel: SuiviConsoViewModel,
    newUiState: SuiviConsoUiState,
    timeUnit: SuiviConsoGraphTimeUnit,
    shouldTrack: Boolean
) {
    // The rules start from the passed-in state, not the view model's current value, so the caller
    // chooses the base state.
    viewModel.newUiStateRules.execute(
        currentUiState = newUiState,
        graphTimeSelected = timeUnit,
        newSelectedDataUnit = newUiState.suiviConsoGraphDataUnitSelected,
        followingPeriodDirection = SuiviConsoPeriodBusinessRules.FollowingPeriodDirection.INIT,
    )
        .flatMapConcat{ newUiState ->
            computeAndSendNewSuiviConsoUiStateTimeFlow(viewModel, newUiState)
        }
        .collect(
            ComputeAndSendNewSuiviConsoUiStateTimeCollector(
                viewModel = viewModel,
                shouldTrack = shouldTrack,
                timeUnit = timeUnit
            )
        )
}
