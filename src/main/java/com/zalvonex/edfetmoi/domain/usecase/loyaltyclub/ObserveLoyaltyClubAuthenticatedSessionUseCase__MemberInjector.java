/*
 * Supplies an ObserveLoyaltyClubAuthenticatedSessionUseCase with its two session collaborators.
 * Both are requested by class from the given scope, the timer first and then the refresh use case.
 */
package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ObserveLoyaltyClubAuthenticatedSessionUseCase__MemberInjector implements MemberInjector<ObserveLoyaltyClubAuthenticatedSessionUseCase> {
  @Override
  public void inject(ObserveLoyaltyClubAuthenticatedSessionUseCase target, Scope scope) {
    // GetLoyaltyClubSessionTimerUseCase is unscoped, so this lookup receives its own newly built
    // instance.
    target.getLoyaltyClubSessionTimerUseCase = scope.getInstance(GetLoyaltyClubSessionTimerUseCase.class);
    target.refreshLoyaltyClubSessionUseCase = scope.getInstance(RefreshLoyaltyClubSessionUseCase.class);
  }
}
