/*
 * Fills the getPdlAndPceContractNumberUseCase field of a RequestUpdateConsentUseCase by requesting
 * GetPdlAndPceContractNumberUseCase from the scope; the assignment is direct, so the field must
 * stay visible to this class.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common;

import com.zalvonex.edfetmoi.domain.usecase.common.GetPdlAndPceContractNumberUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class RequestUpdateConsentUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.RequestUpdateConsentUseCase> {
  @Override
  public void inject(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.RequestUpdateConsentUseCase target,
      Scope scope) {
    target.getPdlAndPceContractNumberUseCase = scope.getInstance(GetPdlAndPceContractNumberUseCase.class);
  }
}
