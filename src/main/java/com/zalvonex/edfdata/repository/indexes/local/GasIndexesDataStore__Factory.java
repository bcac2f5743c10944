/*
 * Supplies GasIndexesDataStore to Toothpick: createInstance only calls the no-argument constructor
 * without any injection, and the singleton and scope flags are true.
 */
package com.zalvonex.edfdata.repository.indexes.local;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GasIndexesDataStore__Factory implements Factory<GasIndexesDataStore> {
  @Override
  public GasIndexesDataStore createInstance(Scope scope) {
    return new com.zalvonex.edfdata.repository.indexes.local.GasIndexesDataStore();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because the target is the root scope, every child scope sees the same cached store.
    return scope.getRootScope();
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
