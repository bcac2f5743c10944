/*
 * Sets a WaitingLoadCurveFragment's navigator and tracking fields from the scope. The scope must
 * be able to supply both types, and the fields are assigned directly.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.waitingloadcurve;

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class WaitingLoadCurveFragment__MemberInjector implements MemberInjector<WaitingLoadCurveFragment> {
  @Override public void inject(WaitingLoadCurveFragment target, Scope scope) {
    target.navigator = scope.getInstance(IWaitingLoadCurveContract.ViewNavigator.class);
    target.trackingUtils = scope.getInstance(TrackingUtils.class);
  }
}
