/*
 * Toothpick factory for TransformDailyLoadCurveROtoDailyLoadCurveUseCase: the instance comes from
 * the no-argument constructor, and nothing is injected afterwards.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class TransformDailyLoadCurveROtoDailyLoadCurveUseCase__Factory implements Factory<TransformDailyLoadCurveROtoDailyLoadCurveUseCase> {

  @Override public TransformDailyLoadCurveROtoDailyLoadCurveUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TransformDailyLoadCurveROtoDailyLoadCurveUseCase transformDailyLoadCurveROtoDailyLoadCurveUseCase = new TransformDailyLoadCurveROtoDailyLoadCurveUseCase();
    return transformDailyLoadCurveROtoDailyLoadCurveUseCase;
  }

  /**
   * The requesting scope is used as is, since the class carries no scope annotation.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * It is neither a singleton nor releasable, so every request to the scope gets a freshly
   * constructed use case.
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
