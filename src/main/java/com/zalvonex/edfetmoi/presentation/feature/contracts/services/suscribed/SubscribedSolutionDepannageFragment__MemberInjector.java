/*
 * Sets a SubscribedSolutionDepannageFragment's view model and tracking helper from the given
 * scope. The factory in this package calls it right after it constructs the fragment.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.ServiceDescriptionViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SubscribedSolutionDepannageFragment__MemberInjector implements
    MemberInjector<SubscribedSolutionDepannageFragment> {
  @Override public void inject(SubscribedSolutionDepannageFragment target, Scope scope) {
    target.viewModel = scope.getInstance(ServiceDescriptionViewModel.class);
    target.trackingUtils = scope.getInstance(TrackingUtils.class);
  }
}
