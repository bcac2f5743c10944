/*
 * Injects IsMistralConsentActiveUseCase into an IsEligibleToMistralConsentUseCase by looking the
 * class up in the given scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile.consent;

import com.zalvonex.edfetmoi.domain.usecase.mistral.IsMistralConsentActiveUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class IsEligibleToMistralConsentUseCase__MemberInjector implements MemberInjector<IsEligibleToMistralConsentUseCase> {
  @Override
    public void inject(IsEligibleToMistralConsentUseCase target, Scope scope) {
    target.isMistralConsentActiveUseCase = scope.getInstance(IsMistralConsentActiveUseCase.class);
    }
}
