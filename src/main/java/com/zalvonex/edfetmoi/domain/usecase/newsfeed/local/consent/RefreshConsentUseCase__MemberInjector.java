/*
 * Toothpick's member injector for RefreshConsentUseCase sets updatedConsentRepository from the
 * given scope. RefreshConsentUseCaseImpl assigns that same field itself in its init block.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RefreshConsentUseCase__MemberInjector implements MemberInjector<RefreshConsentUseCase> {
  @Override
  public void inject(RefreshConsentUseCase target, Scope scope) {
    target.updatedConsentRepository = scope.getInstance(com.zalvonex.edfdata.repository.consent.remote.UpdatedConsentRepository.class);
  }
}
