/*
 * Sets LoyaltyClubNavigator's two fields from the scope that LoyaltyClubNavigator__Factory passes
 * in, right after the navigator's no-argument constructor has run.
 */
package com.zalvonex.edfetmoi.presentation.feature.loyaltyclub;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoyaltyClubNavigator__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.LoyaltyClubNavigator> {
  @Override
  public void inject(com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.LoyaltyClubNavigator target, Scope scope) {
    // Looked up by interface, so whichever implementation the scope binds is used.
    target.homeViewNavigation = scope.getInstance(com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract.ViewNavigation.class);
    target.activity = scope.getInstance(androidx.fragment.app.FragmentActivity.class);
  }
}
