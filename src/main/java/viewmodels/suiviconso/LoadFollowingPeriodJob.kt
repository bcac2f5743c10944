package viewmodels.suiviconso

import businessrules.suiviconso.SuiviConsoPeriodBusinessRules
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapConcat

/**
 * Loads the period that follows the current one in the given direction.
 *
 * The new UI state computed by the business rules is chained through two `flatMapConcat` steps
 * before being collected by the view model's collector.
 */
internal class LoadFollowingPeriodJob(
    private val viewModel: SuiviConsoViewModel,
    private val direction: SuiviConsoPeriodBusinessRules.FollowingPeriodDirection,
    private val shouldReset: Boolean,
) {

    /**
     * Opt-in is required because flatMapConcat is an experimental coroutines API.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun execute() {
        // One snapshot feeds both the state and its units, so they stay consistent even if uiState
        // changes while the chain runs.
        val uiState = viewModel.uiState.value
        // flatMapConcat fully collects each inner flow before taking the next upstream value, so
        // the update step always finishes before the loading step starts.
        viewModel.newUiStateRules
            .execute(
                uiState = uiState,
                timeUnit = uiState.suiviConsoGraphTimeUnitSelected,
                dataUnit = uiState.suiviConsoGraphDataUnitSelected,
                followingPeriodDirection = direction
            )
            .flatMapConcat { newUiState -> loadFollowingPeriodUpdate(newUiState, direction, viewModel, shouldReset) }
            .flatMapConcat { newUiState -> loadFollowingPeriodLoading(newUiState, viewModel) }
            .collect(loadFollowingPeriodCollector(viewModel))
    }
}
