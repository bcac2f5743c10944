/*
 * Fills the four use-case fields of a SaveMistralConsentsUseCase after its factory has constructed
 * it. It asks the given scope for each type, and each lookup goes through that type's own factory.
 */
package com.zalvonex.edfetmoi.domain.usecase.mistral;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.RequestUpdateConsentUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class SaveMistralConsentsUseCase__MemberInjector implements MemberInjector<SaveMistralConsentsUseCase> {
  @Override
  public void inject(SaveMistralConsentsUseCase target, Scope scope) {
    // The four assignments are independent: none of them reads another field, so their order does
    // not matter.
    target.buildMistralConsentsUseCase = scope.getInstance(BuildMistralConsentsUseCase.class);
    target.isMistralConsentsValidUseCase = scope.getInstance(IsMistralConsentsValidUseCase.class);
    target.requestUpdateConsentUseCase = scope.getInstance(RequestUpdateConsentUseCase.class);
    target.formatOptInConsentTagUseCase = scope.getInstance(FormatOptInConsentTagUseCase.class);
  }
}
