/*
 * Toothpick member injection for the loyalty club tile's view model, setting its single use-case
 * field from the given scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.loyalty;

import com.zalvonex.edfetmoi.domain.usecase.dashboard.loyaltyclub.GetLoyaltyClubSpannableTextUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class DashboardLoyaltyClubViewModel__MemberInjector implements MemberInjector<DashboardLoyaltyClubViewModel> {
  @Override
  public void inject(DashboardLoyaltyClubViewModel target, Scope scope) {
    // The use case is resolved by its class, so the scope's binding for that class decides the
    // instance used.
    target.getLoyaltyClubSpannableTextUseCase = scope.getInstance(GetLoyaltyClubSpannableTextUseCase.class);
  }
}
