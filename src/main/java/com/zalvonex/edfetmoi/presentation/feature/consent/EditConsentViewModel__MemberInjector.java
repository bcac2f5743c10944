/*
 * Sets the seven use-case fields of an EditConsentViewModel from a Toothpick scope, one
 * scope.getInstance lookup per field class, after the object exists.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetValidateConsentViewStateUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.RequestUpdateConsentUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag.GetConsentChoicePageTagUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag.GetConsentConfirmationPopupTagUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag.GetConsentContractTypeTagUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag.GetConsentDenyPopupPageTagUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag.GetConsentSelectedOptionTagUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the use cases of EditConsentViewModel once it is built (see EditConsentViewModel__Factory).
 */
@SuppressWarnings("ALL")
public final class EditConsentViewModel__MemberInjector implements MemberInjector<EditConsentViewModel> {
  /**
   * The fields are assigned directly, so they must stay visible to this package. Each instance is
   * whatever the given scope resolves for that class. If one lookup throws, every field after it
   * stays unset.
   */
  @Override public void inject(EditConsentViewModel target, Scope scope) {
    target.getConsentChoicePageTagUseCase = scope.getInstance(GetConsentChoicePageTagUseCase.class);
    target.getConsentConfirmationPopupTagUseCase = scope.getInstance(GetConsentConfirmationPopupTagUseCase.class);
    target.getConsentContractTypeTagUseCase = scope.getInstance(GetConsentContractTypeTagUseCase.class);
    target.getConsentDenyPopupPageTagUseCase = scope.getInstance(GetConsentDenyPopupPageTagUseCase.class);
    target.getConsentSelectedOptionTagUseCase = scope.getInstance(GetConsentSelectedOptionTagUseCase.class);
    target.getValidateConsentViewStateUseCase = scope.getInstance(GetValidateConsentViewStateUseCase.class);
    target.requestUpdateConsentUseCase = scope.getInstance(RequestUpdateConsentUseCase.class);
  }
}
