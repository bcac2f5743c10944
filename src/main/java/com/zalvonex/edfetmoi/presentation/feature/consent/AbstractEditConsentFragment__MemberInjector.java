/*
 * Fills four fields of the abstract consent-editing fragment: view model, navigator, tracking
 * helper and home capabilities. The view model and home capabilities are requested by interface,
 * so the scope must supply instances for those interfaces.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent;

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class AbstractEditConsentFragment__MemberInjector implements MemberInjector<AbstractEditConsentFragment> {
  @Override public void inject(AbstractEditConsentFragment target, Scope scope) {
    target.viewModel = scope.getInstance(IEditConsentContract.ViewModel.class);
    target.editConsentNavigator = scope.getInstance(EditConsentNavigator.class);
    target.trackingUtils = scope.getInstance(TrackingUtils.class);
    target.homeCapabilities = scope.getInstance(IHomeViewContract.ViewCapability.class);
  }
}
