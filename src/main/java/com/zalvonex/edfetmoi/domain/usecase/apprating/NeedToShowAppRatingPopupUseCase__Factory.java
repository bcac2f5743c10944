/*
 * Builds NeedToShowAppRatingPopupUseCase with its no-argument constructor and injects nothing. The
 * use case reads RatingDataStore directly and fetches NeedToShowAppRatingAgainUseCase from Koin,
 * when Koin has it, each time it runs.
 */
package com.zalvonex.edfetmoi.domain.usecase.apprating;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class NeedToShowAppRatingPopupUseCase__Factory implements Factory<NeedToShowAppRatingPopupUseCase> {

  @Override public NeedToShowAppRatingPopupUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NeedToShowAppRatingPopupUseCase needToShowAppRatingPopupUseCase = new NeedToShowAppRatingPopupUseCase();
    return needToShowAppRatingPopupUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The binding is unscoped and not a singleton, so every lookup gets a fresh instance.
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
