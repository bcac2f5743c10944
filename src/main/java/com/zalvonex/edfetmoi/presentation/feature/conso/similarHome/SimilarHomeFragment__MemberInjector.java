/*
 * Fills the view model, navigator, AppsFlyer helper and tracking helper fields of a
 * SimilarHomeFragment by looking each type up in the Toothpick scope it is given.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome;

import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SimilarHomeFragment__MemberInjector implements MemberInjector<SimilarHomeFragment> {
  /**
   * Only sets fields on a fragment that already exists, so the caller must construct it before
   * calling this.
   */
  @Override public void inject(SimilarHomeFragment target, Scope scope) {
    target.viewModel = scope.getInstance(ISimilarHomeContract.ViewModel.class);
    target.navigator = scope.getInstance(ISimilarHomeContract.ViewNavigation.class);
    target.appsFlyerUtils = scope.getInstance(AppsFlyerUtils.class);
    target.trackingUtils = scope.getInstance(TrackingUtils.class);
  }
}
