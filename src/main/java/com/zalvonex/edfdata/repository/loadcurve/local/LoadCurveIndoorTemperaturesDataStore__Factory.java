/*
 * Creates LoadCurveIndoorTemperaturesDataStore objects through the plain constructor with nothing
 * injected afterwards. The root-scope target plus true scope and singleton flags tell Toothpick to
 * keep one such store in the root scope.
 */
package com.zalvonex.edfdata.repository.loadcurve.local;

import toothpick.Factory;
import toothpick.Scope;

public final class LoadCurveIndoorTemperaturesDataStore__Factory implements Factory<LoadCurveIndoorTemperaturesDataStore> {
  @Override
  public LoadCurveIndoorTemperaturesDataStore createInstance(Scope scope) {
    LoadCurveIndoorTemperaturesDataStore loadCurveIndoorTemperaturesDataStore = new LoadCurveIndoorTemperaturesDataStore();
    return loadCurveIndoorTemperaturesDataStore;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the root scope ties the store's lifetime to the root rather than to whichever
    // child scope asked for it.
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
