/*
 * Supplies BuildLoadCurveViewStateUseCase to Toothpick using its no-argument constructor, with no
 * injection step. All annotation flags are false, so it is unscoped and not a singleton.
 * InitializeGlobalLoadCurveDataDBUseCase's injector requests it from its scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class BuildLoadCurveViewStateUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.loadcurve.BuildLoadCurveViewStateUseCase> {
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.loadcurve.BuildLoadCurveViewStateUseCase createInstance(Scope scope) {
    // The scope is ignored here; without a binding, each request gets a new instance.
    com.zalvonex.edfetmoi.domain.usecase.loadcurve.BuildLoadCurveViewStateUseCase instance = new com.zalvonex.edfetmoi.domain.usecase.loadcurve.BuildLoadCurveViewStateUseCase();
    return instance;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is returned as given.
    return scope;
  }
}
