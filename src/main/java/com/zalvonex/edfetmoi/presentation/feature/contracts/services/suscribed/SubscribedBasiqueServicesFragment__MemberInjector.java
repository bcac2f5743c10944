/*
 * Injects SubscribedBasiqueServicesFragment with a ServiceDescriptionViewModel from the parent
 * services package and a TrackingUtils, both taken from the given scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.ServiceDescriptionViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubscribedBasiqueServicesFragment__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedBasiqueServicesFragment> {
  @Override
  public void inject(com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedBasiqueServicesFragment target, Scope scope) {
    target.viewModel = scope.getInstance(ServiceDescriptionViewModel.class);
    // Runs after the view model lookup; if that lookup throws, trackingUtils stays unset.
    target.trackingUtils = scope.getInstance(TrackingUtils.class);
  }
}
