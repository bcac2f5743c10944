/*
 * Creates YearlyGasConsumptionsDataStore with its no-argument constructor and requests nothing
 * from any scope, so there are no dependencies to resolve. The flags below mark it as scoped and a
 * singleton at the root scope.
 */
package com.zalvonex.edfdata.repository.consumption.local;

import toothpick.Factory;
import toothpick.Scope;

public final class YearlyGasConsumptionsDataStore__Factory implements Factory<YearlyGasConsumptionsDataStore> {
  @Override
  public YearlyGasConsumptionsDataStore createInstance(Scope scope) {
    // The scope argument is not used here.
    return new YearlyGasConsumptionsDataStore();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
