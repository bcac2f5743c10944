/*
 * Builds IsElectricityConsentChosenUseCase for Toothpick: createInstance constructs it, then
 * IsElectricityConsentChosenUseCase__MemberInjector sets its isConsentChosenUseCase field from the
 * scope chosen by getTargetScope, which is the caller's scope unchanged. The flags all return
 * false, so the type is unscoped and by default a new instance comes from here on each request.
 * IsGasConsentChosenUseCase__Factory follows the same construct-then-inject sequence.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class IsElectricityConsentChosenUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsElectricityConsentChosenUseCase> {
  private MemberInjector<com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsElectricityConsentChosenUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsElectricityConsentChosenUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsElectricityConsentChosenUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsElectricityConsentChosenUseCase isElectricityConsentChosenUseCase = new com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsElectricityConsentChosenUseCase();
    // Injection has to happen before the return; skipping it would hand out an object whose
    // isConsentChosenUseCase is null.
    memberInjector.inject(isElectricityConsentChosenUseCase, targetScope);
    return isElectricityConsentChosenUseCase;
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
