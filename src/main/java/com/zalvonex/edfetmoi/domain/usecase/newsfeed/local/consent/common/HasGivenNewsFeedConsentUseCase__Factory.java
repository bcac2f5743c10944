/*
 * Toothpick factory that builds HasGivenNewsFeedConsentUseCase through its no-argument constructor
 * with no field injection, so each createInstance call returns a new object.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common;

import toothpick.Factory;
import toothpick.Scope;

public final class HasGivenNewsFeedConsentUseCase__Factory implements Factory<HasGivenNewsFeedConsentUseCase> {
  @Override
  public HasGivenNewsFeedConsentUseCase createInstance(Scope scope) {
    return new HasGivenNewsFeedConsentUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's scope unchanged because the class is not tied to a particular scope.
    return scope;
  }

  /**
   * All five annotation queries answer false: the type has no scope, singleton or releasable
   * marker.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
