/*
 * Sets the fragment's navigator field to the IErrorContract.ViewNavigator instance that the given
 * scope provides.
 */
package com.zalvonex.edfetmoi.presentation.common.error;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ErrorFragment__MemberInjector implements MemberInjector<ErrorFragment> {
  @Override public void inject(ErrorFragment target, Scope scope) {
    target.navigator = scope.getInstance(IErrorContract.ViewNavigator.class);
  }
}
