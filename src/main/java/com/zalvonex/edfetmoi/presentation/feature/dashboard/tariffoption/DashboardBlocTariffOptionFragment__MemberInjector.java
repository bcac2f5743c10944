/*
 * Sets the tariff option fragment's view model, looked up by its nested contract interface, and
 * then its TrackingUtils, both taken from the given Scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.tariffoption;

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DashboardBlocTariffOptionFragment__MemberInjector implements MemberInjector<DashboardBlocTariffOptionFragment> {
  @Override
  public void inject(DashboardBlocTariffOptionFragment target, Scope scope) {
    target.viewModel = scope.getInstance(DashboardBlocTariffOptionContract.ViewModel.class);
    target.trackingUtils = scope.getInstance(TrackingUtils.class);
  }
}
