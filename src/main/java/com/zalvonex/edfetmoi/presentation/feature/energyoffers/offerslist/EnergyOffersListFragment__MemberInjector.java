/*
 * Toothpick member injector that fills the list fragment's injected fields from a scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.energyoffers.offerslist;

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.EnergyOffersContract;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EnergyOffersListFragment__MemberInjector implements MemberInjector<EnergyOffersListFragment> {
  @Override
  public void inject(EnergyOffersListFragment target, Scope scope) {
    // Each field is resolved from the given scope, the view model first, then the tracking
    // utilities.
    target.viewModel = scope.getInstance(EnergyOffersContract.ViewModel.class);
    target.trackingUtils = scope.getInstance(TrackingUtils.class);
  }
}
