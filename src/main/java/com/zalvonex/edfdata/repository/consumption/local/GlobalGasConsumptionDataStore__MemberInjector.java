/*
 * Sets the data store's monthly and yearly gas consumption fields in place, each from the instance
 * the given scope returns for the matching data store class in the local package.
 */
package com.zalvonex.edfdata.repository.consumption.local;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GlobalGasConsumptionDataStore__MemberInjector implements MemberInjector<GlobalGasConsumptionDataStore> {
  @Override
  public void inject(GlobalGasConsumptionDataStore target, Scope scope) {
    target.monthlyGasConsumptionsDataStore = scope.getInstance(com.zalvonex.edfdata.repository.consumption.local.MonthlyGasConsumptionsDataStore.class);
    target.yearlyGasConsumptionsDataStore = scope.getInstance(com.zalvonex.edfdata.repository.consumption.local.YearlyGasConsumptionsDataStore.class);
  }
}
