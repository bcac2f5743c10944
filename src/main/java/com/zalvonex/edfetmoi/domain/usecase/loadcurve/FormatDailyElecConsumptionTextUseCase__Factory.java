/*
 * Supplies FormatDailyElecConsumptionTextUseCase to Toothpick through the no-argument constructor
 * and injects no fields. Every flag method returns false, so Toothpick sees no scope, singleton or
 * releasable annotation. getTargetScope keeps whatever scope made the request.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class FormatDailyElecConsumptionTextUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.loadcurve.FormatDailyElecConsumptionTextUseCase> {
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.loadcurve.FormatDailyElecConsumptionTextUseCase createInstance(Scope scope) {
    // There are no injected members, so construction alone completes the object, and a new
    // instance is returned on every call.
    com.zalvonex.edfetmoi.domain.usecase.loadcurve.FormatDailyElecConsumptionTextUseCase instance = new com.zalvonex.edfetmoi.domain.usecase.loadcurve.FormatDailyElecConsumptionTextUseCase();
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
