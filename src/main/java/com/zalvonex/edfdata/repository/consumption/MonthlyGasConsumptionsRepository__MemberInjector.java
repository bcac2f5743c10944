/*
 * Assigns the repository's data store and remote request fields in place, each with the instance
 * the given scope returns for that class. The target must already be constructed.
 */
package com.zalvonex.edfdata.repository.consumption;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MonthlyGasConsumptionsRepository__MemberInjector implements MemberInjector<MonthlyGasConsumptionsRepository> {
  @Override
  public void inject(MonthlyGasConsumptionsRepository target, Scope scope) {
    target.globalGasConsumptionDataStore = scope.getInstance(com.zalvonex.edfdata.repository.consumption.local.GlobalGasConsumptionDataStore.class);
    target.getMonthlyGasConsumptionsRequest = scope.getInstance(com.zalvonex.edfdata.repository.consumption.remote.GetMonthlyGasConsumptionsRequest.class);
  }
}
