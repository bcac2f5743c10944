/*
 * Gives LoyaltyClubViewModel its three loyalty-club use cases, each taken from the scope with one
 * getInstance call.
 */
package com.zalvonex.edfetmoi.presentation.feature.loyaltyclub;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoyaltyClubViewModel__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.LoyaltyClubViewModel> {
  @Override
  public void inject(com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.LoyaltyClubViewModel target, Scope scope) {
    // Each lookup names the concrete use-case class rather than an interface, so the scope must be
    // able to supply that exact class.
    target.getLoyaltyClubViewStateUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.loyaltyclub.GetLoyaltyClubViewStateUseCase.class);
    target.observeLoyaltyClubAuthenticatedSessionUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.loyaltyclub.ObserveLoyaltyClubAuthenticatedSessionUseCase.class);
    target.processLoyaltyClubUrlUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.loyaltyclub.ProcessLoyaltyClubUrlUseCase.class);
  }
}
