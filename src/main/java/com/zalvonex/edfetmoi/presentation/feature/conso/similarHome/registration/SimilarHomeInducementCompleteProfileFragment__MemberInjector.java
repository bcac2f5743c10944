/*
 * Sets the view model, navigator and tracking helper of a
 * SimilarHomeInducementCompleteProfileFragment by looking each type up in a Toothpick scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome.registration;

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SimilarHomeInducementCompleteProfileFragment__MemberInjector implements MemberInjector<SimilarHomeInducementCompleteProfileFragment> {
  /**
   * The three fields are resolved in order, and the scope decides which implementation each
   * contract type maps to.
   */
  @Override public void inject(SimilarHomeInducementCompleteProfileFragment target, Scope scope) {
    target.viewModel = scope.getInstance(ISimilarHomeInducementCompleteProfileContract.ViewModel.class);
    target.navigator = scope.getInstance(ISimilarHomeInducementCompleteProfileContract.ViewNavigation.class);
    target.trackingUtils = scope.getInstance(TrackingUtils.class);
  }
}
