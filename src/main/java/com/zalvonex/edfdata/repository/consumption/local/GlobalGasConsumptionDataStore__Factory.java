/*
 * Builds GlobalGasConsumptionDataStore by constructor injection, passing it the monthly and yearly
 * legacy gas consumption datastores obtained from the root scope. The flags below mark the type as
 * scoped and a singleton.
 */
package com.zalvonex.edfdata.repository.consumption.local;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GlobalGasConsumptionDataStore__Factory implements Factory<GlobalGasConsumptionDataStore> {

  @Override
  public GlobalGasConsumptionDataStore createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Java evaluates these arguments left to right, so the monthly datastore is requested from the
    // scope before the yearly one.
    GlobalGasConsumptionDataStore globalGasConsumptionDataStore = new GlobalGasConsumptionDataStore(targetScope.getInstance(com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.MonthlyGasConsumptionsDatastore.class), targetScope.getInstance(com.zalvonex.edfetmoi.legacydatastores.yearlygasconsumptions.YearlyGasConsumptionsDatastore.class));
    return globalGasConsumptionDataStore;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution happens at the root scope whichever scope asked, and that is where the singleton
    // flags below let the instance be kept.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
