/*
 * Assigns LoyaltyClubFragment's view model, navigator and tracking fields by asking the given
 * Toothpick scope for each bound type in turn, so the fragment can only rely on them after inject
 * returns.
 */
package com.zalvonex.edfetmoi.presentation.feature.loyaltyclub;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoyaltyClubFragment__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.LoyaltyClubFragment> {
  @Override
  public void inject(com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.LoyaltyClubFragment target, Scope scope) {
    // Looked up by the contract interface, so the fragment gets whatever the scope binds that
    // interface to.
    target.loyaltyClubViewModel = scope.getInstance(com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.ILoyaltyClubContract.ViewModel.class);
    target.navigator = scope.getInstance(com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.ILoyaltyClubContract.ViewNavigation.class);
    target.trackingUtils = scope.getInstance(com.zalvonex.edfetmoi.common.tagging.TrackingUtils.class);
  }
}
