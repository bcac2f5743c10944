/*
 * Sets the five collaborators of an EditCookiesConsentFragment from a scope: tracking, the view
 * model, the list adapter, the navigator and the AppsFlyer helper. The fragment's factory calls it
 * right after creating the fragment.
 */
package com.zalvonex.edfetmoi.presentation.feature.cookies;

import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.EditCookiesConsentAdapter;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class EditCookiesConsentFragment__MemberInjector implements
    MemberInjector<EditCookiesConsentFragment> {
  @Override public void inject(EditCookiesConsentFragment target, Scope scope) {
    target.trackingUtils = scope.getInstance(TrackingUtils.class);
    // The lookup uses the contract interface as the key, not a concrete class. The instance
    // returned is whatever the scope binds to that interface.
    target.editCookiesConsentViewModel = scope.getInstance(IEditCookiesConsentContract.ViewModel.class);
    target.editCookiesConsentAdapter = scope.getInstance(EditCookiesConsentAdapter.class);
    target.editCookiesConsentNavigator = scope.getInstance(EditCookiesConsentNavigator.class);
    target.appsFlyerUtils = scope.getInstance(AppsFlyerUtils.class);
  }
}
