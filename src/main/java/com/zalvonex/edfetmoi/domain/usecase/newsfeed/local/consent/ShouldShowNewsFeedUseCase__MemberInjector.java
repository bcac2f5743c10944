/*
 * Fills the three dependency fields of a ShouldShowNewsFeedUseCase from a Toothpick scope, so the
 * use case needs no constructor arguments. Each field is looked up by class in the scope passed
 * in.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.HasGivenNewsFeedConsentUseCase;
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.HasSubscribedToEquilibreUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShouldShowNewsFeedUseCase__MemberInjector implements MemberInjector<ShouldShowNewsFeedUseCase> {
  @Override
    public void inject(ShouldShowNewsFeedUseCase target, Scope scope) {
    target.hasSubscribedToEquilibreUseCase = scope.getInstance(HasSubscribedToEquilibreUseCase.class);
    target.getConsentUseCase = scope.getInstance(GetConsentUseCase.class);
    target.hasGivenNewsFeedConsentUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.HasGivenNewsFeedConsentUseCase.class);
    }
}
