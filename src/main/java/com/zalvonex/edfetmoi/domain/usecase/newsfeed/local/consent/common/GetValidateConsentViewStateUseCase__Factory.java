/*
 * Creates GetValidateConsentViewStateUseCase for Toothpick in two steps: construct with the
 * no-argument constructor, then inject its three fields through the member injector using the
 * scope getTargetScope returns. Those fields pull in IsElectricityConsentChosenUseCase and
 * IsGasConsentChosenUseCase, whose own factories inject an IsConsentChosenUseCase each, so one
 * request here can trigger a chain of factory calls. Every flag returns false, so the type is
 * unscoped and by default rebuilt per request.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetValidateConsentViewStateUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetValidateConsentViewStateUseCase> {
  private MemberInjector<com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetValidateConsentViewStateUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetValidateConsentViewStateUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetValidateConsentViewStateUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetValidateConsentViewStateUseCase getValidateConsentViewStateUseCase = new com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetValidateConsentViewStateUseCase();
    // Until this runs, all three fields are null.
    memberInjector.inject(getValidateConsentViewStateUseCase, targetScope);
    return getValidateConsentViewStateUseCase;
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
