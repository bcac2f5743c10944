/*
 * Recomputes the UI state when the user picks a new data unit, keeping the current time unit and
 * asking the rules for the CURRENT period direction. Each state the business rules emit goes
 * through the data-unit flow. The collector then writes every resulting state into the view
 * model's mutable state and sends a click event.
 */
package viewmodels.suiviconso

import businessrules.suiviconso.SuiviConsoPeriodBusinessRules
import kotlinx.coroutines.flow.flatMapConcat
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit

/**
 * Computes and emits a new copy of the [viewmodels.suiviconso.uistate.SuiviConsoUiState]
 * for the newly selected data unit, keeping the selected time unit.
 */
internal suspend fun computeAndSendNewSuiviConsoUiStateData(
    viewModel: SuiviConsoViewModel,
    newSelectedDataUnit: SuiviConsoGraphDataUnit,
) {
    // Read once as a snapshot before the rules run, so later emissions do not change the time unit
    // passed here.
    val currentUiState = viewModel.mutableUiState.value
    // flatMapConcat waits for each inner flow to finish before it takes the next rules result, so
    // states reach the collector in order.
    viewModel.newUiStateRules.execute(
        currentUiState = currentUiState,
        graphTimeSelected = currentUiState.suiviConsoGraphTimeUnitSelected,
        newSelectedDataUnit = newSelectedDataUnit,
        followingPeriodDirection = SuiviConsoPeriodBusinessRules.FollowingPeriodDirection.CURRENT
    )
        .flatMapConcat { newUiState ->
            computeAndSendNewSuiviConsoUiStateDataFlow(viewModel, newUiState)
        }
        .collect(
            ComputeAndSendNewSuiviConsoUiStateDataCollector(
                viewModel = viewModel,
                newSelectedDataUnit = newSelectedDataUnit
            )
        )
}
