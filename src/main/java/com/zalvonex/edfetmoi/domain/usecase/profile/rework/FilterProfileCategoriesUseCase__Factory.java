/*
 * Creates FilterProfileCategoriesUseCase through its no-argument constructor and returns it with
 * no injection step, since the class declares no fields to fill.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile.rework;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds FilterProfileCategoriesUseCase, which has nothing to inject; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class FilterProfileCategoriesUseCase__Factory implements Factory<FilterProfileCategoriesUseCase> {
  @Override public FilterProfileCategoriesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FilterProfileCategoriesUseCase instance = new FilterProfileCategoriesUseCase();
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so the class declares no scope, singleton or releasable annotation
   * and the scope keeps no copy of it.
   */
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
