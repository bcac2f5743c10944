/*
 * Gives the energy use case its one collaborator, a compat monthly gas consumption use case,
 * looked up from the supplied scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BuildBcGasMonthlyGasEnergyUseCase__MemberInjector implements MemberInjector<BuildBcGasMonthlyGasEnergyUseCase> {
  @Override
  public void inject(BuildBcGasMonthlyGasEnergyUseCase target, Scope scope) {
    target.compatConsumptionUseCase = scope.getInstance(GetCompatMonthlyGasConsumptionUseCase.class);
  }
}
