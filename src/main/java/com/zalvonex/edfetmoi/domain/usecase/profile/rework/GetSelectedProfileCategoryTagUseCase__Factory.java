/*
 * Creates GetSelectedProfileCategoryTagUseCase through its no-argument constructor and returns it
 * at once, with no injection step.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile.rework;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds GetSelectedProfileCategoryTagUseCase, which has nothing to inject; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class GetSelectedProfileCategoryTagUseCase__Factory implements Factory<GetSelectedProfileCategoryTagUseCase> {
  @Override public GetSelectedProfileCategoryTagUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetSelectedProfileCategoryTagUseCase instance = new GetSelectedProfileCategoryTagUseCase();
    return instance;
  }

  /**
   * Returning the given scope attaches the instance to whichever scope asked for it, not to a
   * parent.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * The scope reads these flags when it decides whether to keep the object; with all of them
   * false, it keeps none.
   */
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
