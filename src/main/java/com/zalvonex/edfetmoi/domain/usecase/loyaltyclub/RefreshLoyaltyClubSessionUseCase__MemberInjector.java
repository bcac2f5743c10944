/*
 * Sets the two members of RefreshLoyaltyClubSessionUseCase from the scope it is injected in.
 */
package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub;

import com.zalvonex.edfdata.usecase.authentication.AuthenticateEdfClubWebViewUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class RefreshLoyaltyClubSessionUseCase__MemberInjector implements MemberInjector<RefreshLoyaltyClubSessionUseCase> {
  @Override
  public void inject(RefreshLoyaltyClubSessionUseCase target, Scope scope) {
    // Both are resolved by class in the same scope, and the fields must stay visible to this
    // package.
    target.authenticateEdfClubWebViewUseCase = scope.getInstance(AuthenticateEdfClubWebViewUseCase.class);
    target.getLoyaltyClubUrlUseCase = scope.getInstance(GetLoyaltyClubUrlUseCase.class);
  }
}
