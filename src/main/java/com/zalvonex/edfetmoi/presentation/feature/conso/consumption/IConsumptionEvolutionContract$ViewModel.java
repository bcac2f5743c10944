package com.zalvonex.edfetmoi.presentation.feature.conso.consumption;

/**
 * Contract key within the consumption package. It declares no members.
 */
public interface IConsumptionEvolutionContract$ViewModel {
}
