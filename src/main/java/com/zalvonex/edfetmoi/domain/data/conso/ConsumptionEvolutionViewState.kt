package com.zalvonex.edfetmoi.domain.data.conso

/**
 * The states of the consumption-evolution screen (BaseConsoEcranFragment): loading, no consumption,
 * an error, an expired session, or the figures of the selected year with their comparison.
 */
sealed class ConsumptionEvolutionViewState {

    object Loading : ConsumptionEvolutionViewState()

    object EmptyConsumptions : ConsumptionEvolutionViewState()

    object Error : ConsumptionEvolutionViewState()

    object SessionExpired : ConsumptionEvolutionViewState()

    /**
     * The year's consumption, its comparison with the previous year, and whether the chart shows.
     */
    data class HasConsumptionEvolution(
        val consumption: ConsumptionEvolutionValues,
        val comparison: ComparisonConsumptionState,
        val chartVisible: Boolean,
    ) : ConsumptionEvolutionViewState()
}

/**
 * One year's figures as shown: winter and annual values (formatted), the annual value's colour
 * resource and the unit.
 */
data class ConsumptionEvolutionValues(
    val winterValue: String,
    val annualValue: String,
    val color: Int,
    val unity: String,
)
