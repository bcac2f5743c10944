/*
 * Assigns a RelocationFragment's three injected fields from a scope, looking each one up by its
 * interface or class key.
 */
package com.zalvonex.edfetmoi.presentation.feature.relocation;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RelocationFragment__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationFragment> {
  @Override
  public void inject(com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationFragment target, Scope scope) {
    // The view model and navigator are requested by interface type, so the scope needs bindings
    // that map those interfaces to concrete classes.
    target.viewModel = scope.getInstance(com.zalvonex.edfetmoi.presentation.feature.relocation.IRelocationContract.ViewModel.class);
    target.relocationNavigator = scope.getInstance(com.zalvonex.edfetmoi.presentation.feature.relocation.IRelocationContract.ViewNavigation.class);
    target.trackingUtils = scope.getInstance(com.zalvonex.edfetmoi.common.tagging.TrackingUtils.class);
  }
}
