/*
 * Toothpick factory for ElecConsumptionDataStore: it builds the store with no arguments and ties
 * it to the root scope, and its flags report a singleton scope annotation, so one instance serves
 * every scope.
 */
package com.zalvonex.edfdata.repository.elec.local;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ElecConsumptionDataStore__Factory implements Factory<ElecConsumptionDataStore> {
  @Override
  @SuppressWarnings("unchecked")
  public ElecConsumptionDataStore createInstance(Scope scope) {
    ElecConsumptionDataStore elecConsumptionDataStore = new ElecConsumptionDataStore();
    return elecConsumptionDataStore;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
      // The root scope is returned whatever scope asks, so the one instance lives as long as that
      // scope.
      return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
    // These two true values match the class's @Singleton annotation.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
