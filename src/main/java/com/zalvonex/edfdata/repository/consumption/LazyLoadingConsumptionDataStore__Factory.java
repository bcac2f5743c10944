/*
 * Supplies LazyLoadingConsumptionDataStore to Toothpick, always building it with the no-argument
 * constructor and injecting no members.
 */
package com.zalvonex.edfdata.repository.consumption;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalvonex.edfdata.repository.consumption.LazyLoadingConsumptionDataStore}.
 */
public final class LazyLoadingConsumptionDataStore__Factory
    implements Factory<LazyLoadingConsumptionDataStore> {
  @Override
  public LazyLoadingConsumptionDataStore createInstance(Scope scope) {
    return new LazyLoadingConsumptionDataStore();
  }

  /**
   * Targets the root scope, and the singleton and scope flags both return true, so the injector
   * can keep one shared store for the whole scope tree instead of one per child scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
