/*
 * Sets the view model's saveMistralConsentsUseCase field from the scope's
 * SaveMistralConsentsUseCase instance; it is the only field this injector fills.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.mistral;

import com.zalvonex.edfetmoi.domain.usecase.mistral.SaveMistralConsentsUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MistralConsentViewModel__MemberInjector implements MemberInjector<MistralConsentViewModel> {
  @Override public void inject(MistralConsentViewModel target, Scope scope) {
    target.saveMistralConsentsUseCase = scope.getInstance(SaveMistralConsentsUseCase.class);
  }
}
