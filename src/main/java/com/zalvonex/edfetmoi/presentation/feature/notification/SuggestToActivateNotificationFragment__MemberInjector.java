/*
 * Fills a SuggestToActivateNotificationFragment's navigator, view model and TrackingUtils fields,
 * each by a type lookup in the given scope. It calls no superclass injector, so no other fields
 * are touched.
 */
package com.zalvonex.edfetmoi.presentation.feature.notification;

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SuggestToActivateNotificationFragment__MemberInjector implements MemberInjector<SuggestToActivateNotificationFragment> {

  @Override public void inject(SuggestToActivateNotificationFragment target, Scope scope) {
    target.navigator = scope.getInstance(ISuggestToActivateNotificationContract.ViewNavigation.class);
    target.viewModel = scope.getInstance(ISuggestToActivateNotificationContract.ViewModel.class);
    target.trackingUtils = scope.getInstance(TrackingUtils.class);
  }
}
