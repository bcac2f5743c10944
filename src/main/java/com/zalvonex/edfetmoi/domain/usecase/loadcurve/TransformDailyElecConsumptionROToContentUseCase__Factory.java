/*
 * Toothpick factory that builds TransformDailyElecConsumptionROToContentUseCase with its
 * no-argument constructor and sets no members, so the instance is ready as soon as it is
 * constructed.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class TransformDailyElecConsumptionROToContentUseCase__Factory implements Factory<TransformDailyElecConsumptionROToContentUseCase> {

  @Override public TransformDailyElecConsumptionROToContentUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each call makes a new instance, and no member injector runs after construction.
    TransformDailyElecConsumptionROToContentUseCase transformDailyElecConsumptionROToContentUseCase = new TransformDailyElecConsumptionROToContentUseCase();
    return transformDailyElecConsumptionROToContentUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * All five flags are false, so Toothpick keeps no instance in a scope and builds another on each
   * request.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
