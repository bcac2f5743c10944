/*
 * Fills the fragment's viewModel, navigator and mActivity fields by looking each type up in the
 * given scope, in that order. The fields are written directly, so they must stay visible to this
 * package.
 */
package com.zalvonex.edfetmoi.presentation.feature.equilibre;

import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EquilibreLoadingBeforeRedirectionFragment__MemberInjector
    implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionFragment> {
  @Override
  public void inject(com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionFragment target, Scope scope) {
    // The contract interfaces are requested here rather than concrete classes, so the scope must
    // bind them.
    target.viewModel =
        scope.getInstance(IEquilibreLoadingBeforeRedirectionContract.ViewModel.class);
    target.navigator =
        scope.getInstance(IEquilibreLoadingBeforeRedirectionContract.ViewNavigator.class);
    target.mActivity = scope.getInstance(EDFFragmentActivityPrivate.class);
  }
}
