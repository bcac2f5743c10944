/*
 * Sets the consent navigator's activity and home navigation fields from the scope, so it acts on
 * whichever activity and home navigation that scope supplies.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent;

import androidx.fragment.app.FragmentActivity;

import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class EditConsentNavigator__MemberInjector implements MemberInjector<EditConsentNavigator> {
  @Override public void inject(EditConsentNavigator target, Scope scope) {
    target.activity = scope.getInstance(FragmentActivity.class);
    target.homeViewNavigation = scope.getInstance(IHomeViewContract.ViewNavigation.class);
  }
}
