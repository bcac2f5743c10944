/*
 * Sets the consentsListRepository field of a GetConsentListUseCase to whatever the scope binds for
 * IConsentsListRepository, so the scope's bindings choose the implementation.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile.consent;

import com.zalvonex.edfdata.repository.consent.IConsentsListRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetConsentListUseCase__MemberInjector implements MemberInjector<GetConsentListUseCase> {
  @Override
    public void inject(GetConsentListUseCase target, Scope scope) {
    target.consentsListRepository = scope.getInstance(IConsentsListRepository.class);
    }
}
