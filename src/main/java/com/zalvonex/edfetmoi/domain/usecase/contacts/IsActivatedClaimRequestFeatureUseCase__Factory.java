/*
 * Toothpick factory for IsActivatedClaimRequestFeatureUseCase. The scope is not read when
 * building, since the class reads the enabler repository from Koin on each call.
 */
package com.zalvonex.edfetmoi.domain.usecase.contacts;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds IsActivatedClaimRequestFeatureUseCase, which has nothing to inject; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class IsActivatedClaimRequestFeatureUseCase__Factory implements Factory<IsActivatedClaimRequestFeatureUseCase> {
  @Override public IsActivatedClaimRequestFeatureUseCase createInstance(Scope scope) {
    return new IsActivatedClaimRequestFeatureUseCase();
  }

  /**
   * The target scope is the requesting one, unchanged.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the four below answer false, so Toothpick keeps no instance and builds one per
   * request.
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
