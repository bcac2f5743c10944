/*
 * Sets the fragment's viewModel field from whatever the scope binds to the
 * ICgvWebViewContract.ViewModel type.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.cgv;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CgvWebViewFragment__MemberInjector implements MemberInjector<CgvWebViewFragment> {

  @Override
  public void inject(CgvWebViewFragment target, Scope scope) {
    target.viewModel = scope.getInstance(ICgvWebViewContract.ViewModel.class);
  }
}
