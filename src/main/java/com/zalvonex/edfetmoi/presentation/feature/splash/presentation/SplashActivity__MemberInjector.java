/*
 * Fills three fields of a SplashActivity from a Toothpick scope: binding, viewModel and navigator.
 * Each field is looked up by its declared type.
 */
package com.zalvonex.edfetmoi.presentation.feature.splash.presentation;

import com.zalvonex.edfetmoi.databinding.ActivitySplashscreenBinding;
import com.zalvonex.edfetmoi.presentation.feature.splash.ISplashContract$ViewModel;
import com.zalvonex.edfetmoi.presentation.feature.splash.ISplashContract$ViewNavigation;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for {@link com.zalvonex.edfetmoi.presentation.feature.splash.presentation.SplashActivity}.
 */
public final class SplashActivity__MemberInjector implements MemberInjector<SplashActivity> {
  @Override
  public void inject(SplashActivity target, Scope scope) {
    // The lookups run in field order, so a failure on a later lookup leaves the earlier fields
    // already set.
    target.binding = scope.getInstance(ActivitySplashscreenBinding.class);
    target.viewModel = scope.getInstance(ISplashContract$ViewModel.class);
    target.navigator = scope.getInstance(ISplashContract$ViewNavigation.class);
  }
}
