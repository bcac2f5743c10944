/*
 * Injects the global gas consumption data store into the compat monthly use case, taking it from
 * the scope given to inject.
 */
package com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption;

import com.zalvonex.edfdata.repository.consumption.local.GlobalGasConsumptionDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetCompatMonthlyGasConsumptionUseCase__MemberInjector implements MemberInjector<GetCompatMonthlyGasConsumptionUseCase> {
  @Override
  public void inject(GetCompatMonthlyGasConsumptionUseCase target, Scope scope) {
    target.globalGasConsumptionDataStore = scope.getInstance(GlobalGasConsumptionDataStore.class);
  }
}
