/*
 * Sets three fields on a payments fragment from the scope. Two tracking helpers are looked up by
 * concrete class, and the view model is looked up by its contract interface.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments;

import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;

import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class MyPaymentsFragment__MemberInjector implements MemberInjector<MyPaymentsFragment> {

  @Override
  public void inject(MyPaymentsFragment target, Scope scope) {
    // Assignments run in order, so if a lookup throws, the earlier fields stay set and the later
    // ones stay unset.
    target.appsFlyerUtils = scope.getInstance(AppsFlyerUtils.class);
    target.trackingUtils = scope.getInstance(TrackingUtils.class);
    target.viewModel = scope.getInstance(IMyPaymentsContract.ViewModel.class);
  }
}
