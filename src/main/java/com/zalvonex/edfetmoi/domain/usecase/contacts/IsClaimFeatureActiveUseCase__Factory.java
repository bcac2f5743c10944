/*
 * Toothpick factory for IsClaimFeatureActiveUseCase. Building ignores the scope, since the class
 * reads the enabler repository from Koin each time execute runs.
 */
package com.zalvonex.edfetmoi.domain.usecase.contacts;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds IsClaimFeatureActiveUseCase, which has nothing to inject; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class IsClaimFeatureActiveUseCase__Factory implements Factory<IsClaimFeatureActiveUseCase> {
  @Override public IsClaimFeatureActiveUseCase createInstance(Scope scope) {
    return new IsClaimFeatureActiveUseCase();
  }

  /**
   * The requesting scope is returned unchanged as the target.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the four below are false, so the binding is unscoped, not a singleton and not
   * releasable.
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
