package viewmodels.suiviconso

import businessrules.suiviconso.SuiviConsoPeriodBusinessRules.FollowingPeriodDirection
import kotlinx.coroutines.flow.update

/**
 * Loads the period next to the shown one (SuiviConsoViewModel.loadFollowingPeriod): the view
 * model's new-state rules build the states of that period for the selected units, and each is
 * published as it comes. With shouldFetchDetailsOnTheFly (the details sheet stepped past its edge
 * bar), the bar next to the old edge is then selected: the first bar of the next period or the
 * last bar of the previous one.
 */
internal suspend fun fetchFollowingPeriod(
    direction: FollowingPeriodDirection,
    viewModel: SuiviConsoViewModel,
    shouldFetchDetailsOnTheFly: Boolean,
) {
    val uiState = viewModel.uiState.value
    viewModel.newUiStateRules
        .execute(
            uiState,
            uiState.suiviConsoGraphTimeUnitSelected,
            uiState.suiviConsoGraphDataUnitSelected,
            direction,
        )
        .collect { newUiState -> viewModel.mutableUiState.value = newUiState }

    if (shouldFetchDetailsOnTheFly) {
        viewModel.mutableUiState.update { state ->
            val bars = state.suiviConsoGraphData.suiviConsoBarData
            val edgeBar = if (direction == FollowingPeriodDirection.NEXT) bars.firstOrNull() else bars.lastOrNull()
            state.copy(selectedBarData = edgeBar ?: state.selectedBarData)
        }
    }
}
