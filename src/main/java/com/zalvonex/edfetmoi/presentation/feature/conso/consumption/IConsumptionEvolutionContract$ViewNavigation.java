package com.zalvonex.edfetmoi.presentation.feature.conso.consumption;

/**
 * Looked up by BaseConsoEcranFragment__MemberInjector for its navigator field.
 */
public interface IConsumptionEvolutionContract$ViewNavigation {
}
