/*
 * Sets the isConsentChosenUseCase field of an IsGasConsentChosenUseCase from the scope, mirroring
 * the electricity injector; the field is written directly, so it must stay accessible to this
 * class.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class IsGasConsentChosenUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsGasConsentChosenUseCase> {
  @Override
  public void inject(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsGasConsentChosenUseCase target,
      Scope scope) {
    target.isConsentChosenUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsConsentChosenUseCase.class);
  }
}
