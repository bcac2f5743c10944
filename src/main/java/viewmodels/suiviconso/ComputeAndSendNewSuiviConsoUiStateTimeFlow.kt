/*
 * Picks the follow-up flow for a state according to its selected time unit.
 */
package viewmodels.suiviconso

import kotlinx.coroutines.flow.flowOf
import viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit
import viewmodels.suiviconso.uistate.SuiviConsoUiState

/**
 * Builds the flow of the new [SuiviConsoUiState] depending on the selected time unit.
 */
internal suspend fun computeAndSendNewSuiviConsoUiStateTimeFlow(
    viewModel: SuiviConsoViewModel,
    newUiState: SuiviConsoUiState
) = when (newUiState.suiviConsoGraphTimeUnitSelected) {
    // HISTORY uses the comparison flow built by the view model.
    SuiviConsoGraphTimeUnit.HISTORY -> SuiviConsoViewModel.buildComparisonFlow(viewModel, newUiState)
    SuiviConsoGraphTimeUnit.FORECAST -> SuiviConsoViewModel.buildForecastFlow(viewModel, newUiState)
    // TRENDS needs no extra loading: it emits a single state with the forecast and past-period
    // data set to null, so none of the other units' graph data remains.
    SuiviConsoGraphTimeUnit.TRENDS -> flowOf(
        newUiState.copy(
            suiviConsoGraphForecastUiState = null,
            suiviConsoGraphPastPeriodUiState = null,
        )
    )
}
