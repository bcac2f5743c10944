package viewmodels.suiviconso

import kotlinx.coroutines.flow.FlowCollector
import viewmodels.suiviconso.uistate.SuiviConsoUiState

/**
 * `catch` handler of the comparison data flow: on failure it emits the given
 * state with the forecast data cleared and the loading flags reset.
 */
internal class ComparisonDataCatchBlock(
    private val state: SuiviConsoUiState,
) : suspend (FlowCollector<SuiviConsoUiState>, Throwable) -> Unit {

    /**
     * The cause is never inspected: every failure emits the same fallback, so the screen leaves
     * its loading state with no forecast shown.
     */
    override suspend operator fun invoke(
        collector: FlowCollector<SuiviConsoUiState>,
        cause: Throwable,
    ) {
        collector.emit(
            state.copy(
                forecastData = null,
                isLoading = false,
                isForecastLoading = false,
            ),
        )
    }
}
