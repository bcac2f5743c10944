/*
 * Fills the four lateinit collaborators of GetDailyBiEnergyConsumptionItemsUseCase from a
 * Toothpick scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetDailyBiEnergyConsumptionItemsUseCase__MemberInjector implements MemberInjector<GetDailyBiEnergyConsumptionItemsUseCase> {
  @Override
  public void inject(GetDailyBiEnergyConsumptionItemsUseCase target, Scope scope) {
    // Here all four come from the scope. The Koin Impl instead builds its merge use case directly
    // and takes its gas repository from the root scope.
    target.electricityConsumptionRepository = scope.getInstance(com.zalvonex.edfdata.repository.elec.ElectricityConsumptionRepository.class);
    target.gasConsumptionRepository = scope.getInstance(com.zalvonex.edfdata.repository.gas.GasConsumptionRepository.class);
    target.autoConsumptionRepository = scope.getInstance(com.zalvonex.edfdata.repository.autoconsumptions.DailyElectricityAutoConsumptionsRepository.class);
    // The merge rules are resolved from the scope, like the repositories.
    target.mergeElectricityAndGasConsumptionsUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.binergy.MergeElectricityAndGasConsumptionsUseCase.class);
  }
}
