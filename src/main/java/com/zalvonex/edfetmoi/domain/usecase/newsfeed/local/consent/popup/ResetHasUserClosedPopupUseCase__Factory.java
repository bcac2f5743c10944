/*
 * Toothpick factory for ResetHasUserClosedPopupUseCase. createInstance only calls the no-argument
 * constructor, and the answers below declare the binding unscoped.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class ResetHasUserClosedPopupUseCase__Factory implements Factory<ResetHasUserClosedPopupUseCase> {

  @Override public ResetHasUserClosedPopupUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ResetHasUserClosedPopupUseCase resetHasUserClosedPopupUseCase = new ResetHasUserClosedPopupUseCase();
    return resetHasUserClosedPopupUseCase;
  }

  /**
   * Hands back the requesting scope unchanged, so no ancestor scope is looked up.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation check returns false, so Toothpick keeps no singleton or releasable copy and
   * builds a fresh use case on each lookup.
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
