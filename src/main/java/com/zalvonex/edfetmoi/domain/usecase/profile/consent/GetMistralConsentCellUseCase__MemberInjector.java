/*
 * Gives a GetMistralConsentCellUseCase its single dependency, an IsEligibleToMistralConsentUseCase
 * taken from the scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile.consent;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetMistralConsentCellUseCase__MemberInjector implements MemberInjector<GetMistralConsentCellUseCase> {
  @Override
    public void inject(GetMistralConsentCellUseCase target, Scope scope) {
    target.isEligibleToMistralConsentUseCase = scope.getInstance(IsEligibleToMistralConsentUseCase.class);
    }
}
