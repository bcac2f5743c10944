/*
 * Fills an EDFMainActivity from a scope, setting the view model through its setter and the menu
 * straight into its field.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation;

import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.IMenuImplementation;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EDFMainActivity__MemberInjector implements MemberInjector<EDFMainActivity> {
  @Override public void inject(EDFMainActivity target, Scope scope) {
    target.setViewModel(scope.getInstance(IEDFMainContract.ViewModel.class));
    // This direct assignment only compiles while menu stays non-private.
    target.menu = scope.getInstance(IMenuImplementation.class);
  }
}
