/*
 * Sets the fragment's two injected fields, the subscription view model and the tracking helper,
 * from the scope's bindings.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription;

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewSubscriptionServiceFragment__MemberInjector implements MemberInjector<NewSubscriptionServiceFragment> {

  @Override
  public void inject(NewSubscriptionServiceFragment target, Scope scope) {
    // The field is resolved through the contract type, so the instance it gets depends on what the
    // scope binds to that interface.
    target.subscriptionServiceViewModel = scope.getInstance(INewSubscriptionServiceContract.ViewModel.class);
    target.trackingUtils = scope.getInstance(TrackingUtils.class);
  }
}
