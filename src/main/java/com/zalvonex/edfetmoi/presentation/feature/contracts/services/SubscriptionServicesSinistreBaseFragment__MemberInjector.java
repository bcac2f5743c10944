/*
 * Sets the viewModel field of a SubscriptionServicesSinistreBaseFragment to whatever the Toothpick
 * scope binds to ISubscriptionServicesSinistreContract.ViewModel.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubscriptionServicesSinistreBaseFragment__MemberInjector
    implements MemberInjector<SubscriptionServicesSinistreBaseFragment> {
  @Override public void inject(SubscriptionServicesSinistreBaseFragment target, Scope scope) {
    target.viewModel = scope.getInstance(ISubscriptionServicesSinistreContract.ViewModel.class);
  }
}
