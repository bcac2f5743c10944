/*
 * Creates LoadCurveLandscapeDataStore objects with the no-argument constructor and injects no
 * fields. Because the target is the root scope and both scope and singleton flags are true,
 * Toothpick holds a single store there.
 */
package com.zalvonex.edfdata.repository.loadcurve.local;

import toothpick.Factory;
import toothpick.Scope;

public final class LoadCurveLandscapeDataStore__Factory implements Factory<LoadCurveLandscapeDataStore> {
  @Override
  public LoadCurveLandscapeDataStore createInstance(Scope scope) {
    LoadCurveLandscapeDataStore loadCurveLandscapeDataStore = new LoadCurveLandscapeDataStore();
    return loadCurveLandscapeDataStore;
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
    // Together with the singleton flag below, this marks the store as bound to the scope from
    // getTargetScope.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
