/*
 * Toothpick factory that builds a ConsumptionValueFormatUseCase with its no-argument constructor
 * and injects no members. getTargetScope returns the requesting scope unchanged and every
 * annotation query answers false, so createInstance makes a new object on each call.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.Scope;

public final class ConsumptionValueFormatUseCase__Factory implements Factory<ConsumptionValueFormatUseCase> {
  @Override
  public ConsumptionValueFormatUseCase createInstance(Scope scope) {
    return new ConsumptionValueFormatUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
