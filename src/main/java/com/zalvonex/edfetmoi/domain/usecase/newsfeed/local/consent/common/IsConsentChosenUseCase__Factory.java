/*
 * Provides IsConsentChosenUseCase to Toothpick by calling its no-argument constructor and
 * returning it without member injection, so the scope argument to createInstance is not used. All
 * annotation flags are false, making the type unscoped; both IsElectricityConsentChosenUseCase and
 * IsGasConsentChosenUseCase request one through their injectors.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common;

import toothpick.Factory;
import toothpick.Scope;

public final class IsConsentChosenUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsConsentChosenUseCase> {
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsConsentChosenUseCase createInstance(
      Scope scope) {
    return new com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsConsentChosenUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
}
