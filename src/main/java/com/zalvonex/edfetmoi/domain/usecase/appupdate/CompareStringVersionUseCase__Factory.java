/*
 * Serves CompareStringVersionUseCase to Toothpick. The comparer holds no state, so it makes no
 * difference that IsAppUpdateAvailableUseCase builds its own copy instead of asking for this one.
 */
package com.zalvonex.edfetmoi.domain.usecase.appupdate;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of CompareStringVersionUseCase: a new instance per lookup, nothing injected.
 */
public final class CompareStringVersionUseCase__Factory implements Factory<CompareStringVersionUseCase> {
  @Override public CompareStringVersionUseCase createInstance(Scope scope) {
    // Unlike the other factories, this skips getTargetScope, which returns its argument unchanged
    // anyway.
    return new CompareStringVersionUseCase();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
