/*
 * Builds IsGasConsentChosenUseCase for Toothpick by constructing it and then letting
 * IsGasConsentChosenUseCase__MemberInjector fill its isConsentChosenUseCase field from the scope
 * returned by getTargetScope. That scope is the one passed in, so the dependency resolves wherever
 * the request came from. Every flag is false, leaving the type unscoped, with a new instance built
 * per request by default.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class IsGasConsentChosenUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsGasConsentChosenUseCase> {
  private MemberInjector<com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsGasConsentChosenUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsGasConsentChosenUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsGasConsentChosenUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsGasConsentChosenUseCase isGasConsentChosenUseCase = new com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsGasConsentChosenUseCase();
    // Until this call the isConsentChosenUseCase field is null, so the object must not be returned
    // earlier.
    memberInjector.inject(isGasConsentChosenUseCase, targetScope);
    return isGasConsentChosenUseCase;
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
