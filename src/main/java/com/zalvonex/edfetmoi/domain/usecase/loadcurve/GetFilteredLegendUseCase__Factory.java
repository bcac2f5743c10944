/*
 * Supplies GetFilteredLegendUseCase to Toothpick via its no-argument constructor, with nothing
 * injected afterwards. All annotation flags return false, so the type is unscoped and not a
 * singleton. getTargetScope returns the scope it receives.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class GetFilteredLegendUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetFilteredLegendUseCase> {
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetFilteredLegendUseCase createInstance(Scope scope) {
    // The scope argument is unused because construction is the whole job; each call returns a
    // distinct object.
    com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetFilteredLegendUseCase instance = new com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetFilteredLegendUseCase();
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
