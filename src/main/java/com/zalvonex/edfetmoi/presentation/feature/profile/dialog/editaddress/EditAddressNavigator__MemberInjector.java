/*
 * Sets an EditAddressNavigator's activity field to the FragmentActivity the scope supplies; the
 * navigator's shown methods take an activity parameter instead.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress;

import androidx.fragment.app.FragmentActivity;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EditAddressNavigator__MemberInjector implements MemberInjector<EditAddressNavigator> {
  @Override public void inject(EditAddressNavigator target, Scope scope) {
    target.activity = (FragmentActivity) scope.getInstance(FragmentActivity.class);
  }
}
