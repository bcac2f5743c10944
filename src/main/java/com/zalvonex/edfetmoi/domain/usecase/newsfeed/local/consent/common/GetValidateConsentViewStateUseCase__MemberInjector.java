/*
 * Resolves IsElectricityConsentChosenUseCase, IsGasConsentChosenUseCase and
 * GetTextValidateButtonUseCase from the scope and assigns them to the matching public fields of
 * the target. Each getInstance call can build its dependency through that type's own factory and
 * injector before returning, so the electricity and gas fields arrive already carrying their
 * IsConsentChosenUseCase.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen.GetTextValidateButtonUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetValidateConsentViewStateUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetValidateConsentViewStateUseCase> {
  @Override
  public void inject(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetValidateConsentViewStateUseCase target,
      Scope scope) {
    target.isElectricityConsentChosenUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsElectricityConsentChosenUseCase.class);
    target.isGasConsentChosenUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsGasConsentChosenUseCase.class);
    target.getTextValidateButtonUseCase = scope.getInstance(GetTextValidateButtonUseCase.class);
  }
}
