/*
 * Fills a MySavingsFragment's view model, navigator and TrackingUtils fields, each looked up in
 * the given scope by type.
 */
package com.zalvonex.edfetmoi.presentation.feature.savings;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MySavingsFragment__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.savings.MySavingsFragment> {
  @Override
  public void inject(com.zalvonex.edfetmoi.presentation.feature.savings.MySavingsFragment target, Scope scope) {
    // Both contract types here are interfaces, so the scope must bind them to concrete
    // implementations.
    target.viewModel = scope.getInstance(com.zalvonex.edfetmoi.presentation.feature.savings.MySavingsContract.ViewModel.class);
    target.navigator = scope.getInstance(com.zalvonex.edfetmoi.presentation.feature.savings.MySavingsContract.ViewNavigator.class);
    target.trackingUtils = scope.getInstance(com.zalvonex.edfetmoi.common.tagging.TrackingUtils.class);
  }
}
