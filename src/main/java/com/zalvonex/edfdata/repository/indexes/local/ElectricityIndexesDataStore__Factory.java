/*
 * Supplies ElectricityIndexesDataStore to Toothpick as a root-scope singleton: createInstance only
 * calls the no-argument constructor, with no member injection, and the flags mark the type as
 * singleton and scoped.
 */
package com.zalvonex.edfdata.repository.indexes.local;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ElectricityIndexesDataStore__Factory implements Factory<ElectricityIndexesDataStore> {
  @Override
  public ElectricityIndexesDataStore createInstance(Scope scope) {
    return new com.zalvonex.edfdata.repository.indexes.local.ElectricityIndexesDataStore();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Binding to the root scope lets every child scope share the one cached store.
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
