package com.zalvonex.edfetmoi.domain.usecase.consumption

/**
 * Injected into the consumption-evolution chart's bar-label formatter
 * (ConsumptionsEvolutionBarLabelFormatter), which formats each bar's value in its scope: the value
 * rounded down to a whole number. No member of its own is read.
 */
class GetConsumptionEvolutionFormattedValueUseCase
