/*
 * Assigns the navigator's activity field from whatever FragmentActivity the scope supplies, which
 * ties the navigator to that scope's activity.
 */
package com.zalvonex.edfetmoi.presentation.feature.businessoperation;

import androidx.fragment.app.FragmentActivity;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class BusinessOperationNavigator__MemberInjector implements MemberInjector<BusinessOperationNavigator> {
  @Override public void inject(BusinessOperationNavigator target, Scope scope) {
    target.activity = scope.getInstance(FragmentActivity.class);
  }
}
