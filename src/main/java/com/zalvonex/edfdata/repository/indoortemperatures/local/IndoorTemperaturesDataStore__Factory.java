/*
 * Provides IndoorTemperaturesDataStore to Toothpick as a root-scope singleton built with a plain
 * constructor and no injection, so the repository and any other consumer share one store.
 */
package com.zalvonex.edfdata.repository.indoortemperatures.local;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class IndoorTemperaturesDataStore__Factory implements Factory<IndoorTemperaturesDataStore> {
  @Override
  @SuppressWarnings("unchecked")
  public IndoorTemperaturesDataStore createInstance(Scope scope) {
    // No member injector runs, so the store receives nothing from the scope, and the root target
    // scope only sets where the single instance is kept.
    IndoorTemperaturesDataStore indoorTemperaturesDataStore = new IndoorTemperaturesDataStore();
    return indoorTemperaturesDataStore;
  }

  @Override
  @SuppressWarnings("unchecked")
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
