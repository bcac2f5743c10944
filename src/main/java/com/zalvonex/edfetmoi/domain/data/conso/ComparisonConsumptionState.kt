package com.zalvonex.edfetmoi.domain.data.conso

/**
 * The comparison with the previous year on the consumption-evolution screen: too little data, no
 * comparison possible, or the previous year's figures.
 */
sealed class ComparisonConsumptionState {

    object InsufficientData : ComparisonConsumptionState()

    object ComparisonNotAvailable : ComparisonConsumptionState()

    data class HasComparisonConsumption(val consumption: ConsumptionEvolutionValues) : ComparisonConsumptionState()
}
