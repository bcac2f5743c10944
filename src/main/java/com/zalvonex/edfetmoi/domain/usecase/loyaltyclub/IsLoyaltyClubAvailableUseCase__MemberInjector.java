/*
 * Fills both collaborators of the loyalty club availability use case from the scope: the enabler
 * check and the club state use case.
 */
package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub;

import com.zalvonex.edfetmoi.domain.usecase.common.GetLoyaltyClubStateUseCase;
import com.zalvonex.edfetmoi.domain.usecase.dashboard.loyaltyclub.IsLoyaltyClubEnablerActiveUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class IsLoyaltyClubAvailableUseCase__MemberInjector implements MemberInjector<IsLoyaltyClubAvailableUseCase> {
  @Override
  public void inject(IsLoyaltyClubAvailableUseCase target, Scope scope) {
    // The enabler use case is resolved first; if the state lookup then fails, only this field is
    // set.
    target.isLoyaltyClubEnablerActiveUseCase = scope.getInstance(IsLoyaltyClubEnablerActiveUseCase.class);
    target.getLoyaltyClubStateUseCase = scope.getInstance(GetLoyaltyClubStateUseCase.class);
  }
}
