/*
 * Creates the monthly electric heating consumption data store for Toothpick and declares it a
 * singleton held in the root scope, shared by every scope below it.
 */
package com.zalvonex.edfdata.repository.monthlyelecheatingconsumptions.local;

import toothpick.Factory;
import toothpick.Scope;

public final class MonthlyElecHeatingConsumptionDataStore__Factory implements Factory<MonthlyElecHeatingConsumptionDataStore> {
  @Override
  public MonthlyElecHeatingConsumptionDataStore createInstance(Scope scope) {
    return new MonthlyElecHeatingConsumptionDataStore();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the root scope keeps one instance for the whole scope tree rather than one per
    // child scope.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With the scope flag also true, the injector caches the first instance and hands it out
    // again.
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
