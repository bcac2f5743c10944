/*
 * Supplies GetLoadCurveBarChartColorUseCase to Toothpick by calling its no-argument constructor,
 * with no member injection step. Every flag returns false, so the type is neither scoped,
 * singleton nor releasable. getTargetScope keeps the caller's scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class GetLoadCurveBarChartColorUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveBarChartColorUseCase> {
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveBarChartColorUseCase createInstance(Scope scope) {
    // The scope is not read because the class has nothing to inject; each call builds a new
    // object.
    com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveBarChartColorUseCase instance = new com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveBarChartColorUseCase();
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
    return scope;
  }
}
