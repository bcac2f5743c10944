/*
 * Turns a period-navigation request into the view model's period-change update flow.
 */
package viewmodels.suiviconso

import businessrules.suiviconso.SuiviConsoPeriodBusinessRules
import viewmodels.suiviconso.uistate.SuiviConsoUiState

/**
 * Builds the flow that loads the following period and updates the UI state.
 */
internal fun loadFollowingPeriodFlow(
    uiState: SuiviConsoUiState,
    viewModel: SuiviConsoViewModel,
    shouldTrack: Boolean,
    followingPeriodDirection: SuiviConsoPeriodBusinessRules.FollowingPeriodDirection
): kotlinx.coroutines.flow.Flow<SuiviConsoUiState> {
    // Only NEXT gives true; every other direction, such as CURRENT or INIT, gives false.
    val hasNextPeriodBeenSelected = followingPeriodDirection == SuiviConsoPeriodBusinessRules.FollowingPeriodDirection.NEXT
    // The direction reaches the view model only as this Boolean; uiState and shouldTrack pass
    // through unchanged.
    return viewModel.updateUIAfterPeriodChange(
        uiState = uiState,
        shouldTrack = shouldTrack,
        hasNextPeriodBeenSelected = hasNextPeriodBeenSelected,
    )
}
