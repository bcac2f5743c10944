/*
 * Sets the single isConsentChosenUseCase field of an IsElectricityConsentChosenUseCase by asking
 * the scope for an IsConsentChosenUseCase; the field is written directly, so it must stay
 * accessible to this class.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class IsElectricityConsentChosenUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsElectricityConsentChosenUseCase> {
  @Override
  public void inject(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsElectricityConsentChosenUseCase target,
      Scope scope) {
    target.isConsentChosenUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsConsentChosenUseCase.class);
  }
}
