/*
 * Toothpick factory for the use case that stores an accepted analytics consent, matching the
 * disabling one. It makes a no-argument constructor call, returns the requesting scope as target
 * and answers false to every annotation flag.
 */
package com.zalvonex.edfetmoi.domain.usecase.contentsquare;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class EnableContentSquareUseCase__Factory implements Factory<EnableContentSquareUseCase> {

  /**
   * The stored flag lives in shared preferences, not in this object, so a new instance per lookup
   * loses nothing.
   */
  @Override public EnableContentSquareUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EnableContentSquareUseCase enableContentSquareUseCase = new EnableContentSquareUseCase();
    return enableContentSquareUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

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
