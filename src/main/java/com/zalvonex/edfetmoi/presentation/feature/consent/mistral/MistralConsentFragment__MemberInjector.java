/*
 * Fills a MistralConsentFragment's viewModel, navigator and trackingUtils fields from the given
 * scope. Each field comes from a getInstance lookup keyed on its contract interface or class, so
 * the scope must provide all three.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.mistral;

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MistralConsentFragment__MemberInjector implements MemberInjector<MistralConsentFragment> {
  @Override public void inject(MistralConsentFragment target, Scope scope) {
    target.viewModel = scope.getInstance(IMistralConsentContract.ViewModel.class);
    target.navigator = scope.getInstance(IMistralConsentContract.ViewNavigation.class);
    target.trackingUtils = scope.getInstance(TrackingUtils.class);
  }
}
