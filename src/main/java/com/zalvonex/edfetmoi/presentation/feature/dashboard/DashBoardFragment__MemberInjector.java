/*
 * Fills seven fields of a DashBoardFragment by looking up each type in the given Scope: tracking
 * helpers, two view models, the home view capability and navigator, and the phone menu.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard;

import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.presentation.feature.navigation.IEDFMainContract;
import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.PhoneMenu;
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DashBoardFragment__MemberInjector implements MemberInjector<DashBoardFragment> {
  @Override
  public void inject(DashBoardFragment target, Scope scope) {
    // Fields are set one by one in this order, so a lookup that throws leaves every later field
    // unset.
    target.appsFlyerUtils = scope.getInstance(AppsFlyerUtils.class);
    target.trackingUtils = scope.getInstance(TrackingUtils.class);
    target.viewModel = scope.getInstance(DashboardViewModel.class);
    // These three are looked up by nested contract interface types, so the scope has to bind those
    // interfaces to implementations.
    target.mainActivityViewModel = scope.getInstance(IEDFMainContract.ViewModel.class);
    target.homeViewCapability = scope.getInstance(IHomeViewContract.ViewCapability.class);
    target.homeNavigator = scope.getInstance(IHomeViewContract.ViewNavigation.class);
    target.menu = scope.getInstance(PhoneMenu.class);
  }
}
