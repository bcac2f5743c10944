/*
 * Gives a SplashNavigator its Activity by looking up android.app.Activity in the scope, so that
 * scope must provide an Activity.
 */
package com.zalvonex.edfetmoi.presentation.feature.splash;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SplashNavigator__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.splash.SplashNavigator> {
  @Override
  public void inject(com.zalvonex.edfetmoi.presentation.feature.splash.SplashNavigator target, Scope scope) {
    target.activity = scope.getInstance(android.app.Activity.class);
  }
}
