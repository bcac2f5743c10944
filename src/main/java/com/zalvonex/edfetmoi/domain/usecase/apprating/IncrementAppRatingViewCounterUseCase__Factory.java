/*
 * Toothpick factory for IncrementAppRatingViewCounterUseCase. Because that use case calls
 * RatingDataStore directly, it needs no constructor arguments or injected fields, and
 * createInstance just builds it.
 */
package com.zalvonex.edfetmoi.domain.usecase.apprating;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class IncrementAppRatingViewCounterUseCase__Factory implements Factory<IncrementAppRatingViewCounterUseCase> {

  @Override public IncrementAppRatingViewCounterUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    IncrementAppRatingViewCounterUseCase incrementAppRatingViewCounterUseCase = new IncrementAppRatingViewCounterUseCase();
    return incrementAppRatingViewCounterUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so every request returns a new instance. The view counter itself lives in
   * RatingDataStore, so it does not depend on which instance is used.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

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
