package viewmodels.suiviconso

import viewmodels.suiviconso.uistate.SuiviConsoUiState

/**
 * Builds the forecast flow for the following period, reusing the same forecast
 * logic as in time unit selection.
 */
internal suspend fun loadFollowingPeriodForecastFlow(
    viewModel: SuiviConsoViewModel,
    uiState: SuiviConsoUiState
) = SuiviConsoViewModel.buildForecastFlow(viewModel, uiState)
