/*
 * Copies the two collaborators of GetConsumptionRequestUseCase out of a Toothpick scope into its
 * lateinit fields.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.RefreshSmartDailyElecConsumptionsUseCase;
import java.lang.Override;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Sets the injected fields of GetConsumptionRequestUseCase from the scope that its factory passes.
 */
public final class GetConsumptionRequestUseCase__MemberInjector implements MemberInjector<GetConsumptionRequestUseCase> {
  @Override
  public void inject(GetConsumptionRequestUseCase target, Scope scope) {
    // Until both assignments have run, the use case's execute throws on the unset lateinit fields.
    target.refreshSmartDailyElecConsumptionsUseCase = scope.getInstance(RefreshSmartDailyElecConsumptionsUseCase.class);
    target.gasConsumptionRepository = scope.getInstance(com.zalvonex.edfdata.repository.gas.GasConsumptionRepository.class);
  }
}
