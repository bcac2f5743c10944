/*
 * Sets a ProfileAccessDataNavigator's public activity field to the FragmentActivity resolved from
 * the scope, casting the lookup to that type.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.accessdata;

import androidx.fragment.app.FragmentActivity;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfileAccessDataNavigator__MemberInjector implements MemberInjector<ProfileAccessDataNavigator> {
  @Override public void inject(ProfileAccessDataNavigator target, Scope scope) {
    target.activity = (FragmentActivity) scope.getInstance(FragmentActivity.class);
  }
}
