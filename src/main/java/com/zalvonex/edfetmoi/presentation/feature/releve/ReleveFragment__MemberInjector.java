/*
 * Sets ReleveFragment.viewModel from the scope, where the fragment's module binds that interface
 * to its ReleveViewModel instance.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ReleveFragment__MemberInjector implements MemberInjector<ReleveFragment> {
  @Override
  public void inject(ReleveFragment target, Scope scope) {
    target.viewModel = scope.getInstance(IReleveFragmentContract.ViewModel.class);
  }
}
