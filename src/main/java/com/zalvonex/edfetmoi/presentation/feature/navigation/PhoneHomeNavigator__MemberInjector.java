package com.zalvonex.edfetmoi.presentation.feature.navigation;

import androidx.fragment.app.FragmentActivity;

import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.IMenuImplementation;
import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.PhoneMenu;
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the phone navigator from the main activity's scope: the activity, its capabilities and
 * its drawer menu (the phone binds IMenuImplementation to PhoneMenu).
 */
public final class PhoneHomeNavigator__MemberInjector implements MemberInjector<PhoneHomeNavigator> {
  @Override
  public void inject(PhoneHomeNavigator target, Scope scope) {
    target.activity = scope.getInstance(FragmentActivity.class);
    target.homeViewCapability = scope.getInstance(IHomeViewContract.ViewCapability.class);
    target.menu = (PhoneMenu) scope.getInstance(IMenuImplementation.class);
  }
}
