package com.zalvonex.edfetmoi.presentation.feature.conso.consumption;

import com.zalvonex.edfetmoi.domain.usecase.releve.ws.GetElectricityIndexesUseCase;
import com.zalvonex.edfetmoi.domain.usecase.releve.ws.GetGasIndexesUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Assigns the two index use cases the consumption-evolution activity view model reads (its
 * lateinit fields), each resolved from the scope; the others it resolves itself from Koin.
 */
public final class ConsumptionEvolutionActivityViewModel__MemberInjector implements MemberInjector<ConsumptionEvolutionActivityViewModel> {
  @Override
  public void inject(ConsumptionEvolutionActivityViewModel target, Scope scope) {
    target.getElectricityIndexesUseCase = scope.getInstance(GetElectricityIndexesUseCase.class);
    target.getGasIndexesUseCase = scope.getInstance(GetGasIndexesUseCase.class);
  }
}
