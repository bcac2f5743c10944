/*
 * Fills the repository's data store field from a Toothpick scope, so that field is set only after
 * inject runs.
 */
package com.zalvonex.edfdata.repository.monthlyelecheatingconsumptions;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MonthlyElecHeatingConsumptionRepository__MemberInjector implements MemberInjector<MonthlyElecHeatingConsumptionRepository> {
  @Override
  public void inject(MonthlyElecHeatingConsumptionRepository target, Scope scope) {
    Object value = null;
    // The scope resolves the store through its own factory; the raw Object is cast to the field's
    // type on the next step.
    value = scope.getInstance(com.zalvonex.edfdata.repository.monthlyelecheatingconsumptions.local.MonthlyElecHeatingConsumptionDataStore.class);
    target.monthlyElecHeatingConsumptionDataStore = (com.zalvonex.edfdata.repository.monthlyelecheatingconsumptions.local.MonthlyElecHeatingConsumptionDataStore) value;
  }
}
