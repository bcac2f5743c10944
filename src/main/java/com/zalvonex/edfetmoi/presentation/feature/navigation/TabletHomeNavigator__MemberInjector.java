package com.zalvonex.edfetmoi.presentation.feature.navigation;

import androidx.fragment.app.FragmentActivity;

import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the tablet navigator from the main activity's scope: the activity and its capabilities.
 */
public final class TabletHomeNavigator__MemberInjector implements MemberInjector<TabletHomeNavigator> {
  @Override
  public void inject(TabletHomeNavigator target, Scope scope) {
    target.activity = scope.getInstance(FragmentActivity.class);
    target.homeViewCapability = scope.getInstance(IHomeViewContract.ViewCapability.class);
  }
}
