/*
 * Sets the loyalty club fragment's view model, looked up by its nested contract interface, and
 * then its TrackingUtils, both taken from the given Scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.loyalty;

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DashboardLoyaltyClubFragment__MemberInjector implements MemberInjector<DashboardLoyaltyClubFragment> {
  @Override
  public void inject(DashboardLoyaltyClubFragment target, Scope scope) {
    target.viewModel = scope.getInstance(IDashboardLoyaltyClubContract.ViewModel.class);
    target.trackingUtils = scope.getInstance(TrackingUtils.class);
  }
}
