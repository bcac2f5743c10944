package viewmodels.suiviconso

import domains.conso.entities.ConsumptionsComparisonEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transform
import viewmodels.suiviconso.uistate.SuiviConsoUiState

/**
 * Mapping used by [SuiviConsoViewModel.updateComparisonData]: resolves a
 * [ConsumptionsComparisonEntity] through the comparison business rules, leaving
 * `canGoNextPeriodOnGraph` as the period's rules set it.
 */
internal class UpdateComparisonFlow(
    private val upstream: Flow<ConsumptionsComparisonEntity>,
    private val viewModel: SuiviConsoViewModel,
    private val currentState: SuiviConsoUiState,
) : Flow<SuiviConsoUiState> {

    /**
     * The flow is cold: each collect re-runs the upstream and the rules. Every result is built
     * from the currentState captured at construction, not from later UI state.
     */
    override suspend fun collect(collector: FlowCollector<SuiviConsoUiState>) =
        upstream.transform { consumptionsComparison ->
            val results = viewModel.comparisonRules.execute(
                consumptionsComparison = consumptionsComparison,
                suiviConsoGraphDataUnitSelected = currentState.suiviConsoGraphDataUnitSelected,
                suiviConsoGraphTimeUnitSelected = currentState.suiviConsoGraphTimeUnitSelected,
                isAutoConsumption = currentState.isAutoConsumption,
            )
            // A null result clears the comparison. Moving to the next period stays as the
            // period's rules set it, with or without a comparison.
            emit(
                currentState.copy(
                    comparaisonConsommationData = results
                )
            )
        }.collect(collector)
}
