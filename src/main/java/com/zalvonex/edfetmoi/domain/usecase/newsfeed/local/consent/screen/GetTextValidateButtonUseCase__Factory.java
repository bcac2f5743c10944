/*
 * Toothpick factory that creates GetTextValidateButtonUseCase with its no-argument constructor,
 * whatever scope is passed in.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds GetTextValidateButtonUseCase, which has nothing to inject; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class GetTextValidateButtonUseCase__Factory implements Factory<GetTextValidateButtonUseCase> {
  @Override public GetTextValidateButtonUseCase createInstance(Scope scope) {
    return new GetTextValidateButtonUseCase();
  }

  /**
   * Returns the caller's scope unchanged, so no parent scope is consulted.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each annotation check answers false, so Toothpick treats the binding as unscoped and keeps no
   * shared or releasable instance.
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
