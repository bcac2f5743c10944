/*
 * Resolves each of the four fields by its class in the given scope, with one getInstance call per
 * field; no assignment reads another, so their order carries no meaning.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.common.RefreshCommonWsUseCase;
import com.zalvonex.edfetmoi.domain.usecase.onboarding.ShouldShowNewsFeedOnBoardingUseCase;
import java.lang.Override;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Sets the four injected fields of GetNewsfeedDataWSUseCase from the scope that its factory passes.
 */
public final class GetNewsfeedDataWSUseCase__MemberInjector implements MemberInjector<GetNewsfeedDataWSUseCase> {
  @Override
  public void inject(GetNewsfeedDataWSUseCase target, Scope scope) {
    // Direct field writes need the target's fields to be visible from this package, so they cannot
    // be made private.
    target.getConsumptionRequestUseCase = scope.getInstance(GetConsumptionRequestUseCase.class);
    target.refreshCommonWsUseCase = scope.getInstance(RefreshCommonWsUseCase.class);
    target.requestElectricityWsUseCase = scope.getInstance(RequestElectricityWsUseCase.class);
    target.shouldShowNewsFeedOnBoardingUseCase = scope.getInstance(ShouldShowNewsFeedOnBoardingUseCase.class);
  }
}
