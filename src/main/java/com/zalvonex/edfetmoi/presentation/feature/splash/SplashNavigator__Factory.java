/*
 * Creates SplashNavigator objects with the no-argument constructor.
 * SplashNavigator__MemberInjector then sets their activity field from the same scope before they
 * are returned. All annotation queries return false, and the target scope is the one passed in.
 */
package com.zalvonex.edfetmoi.presentation.feature.splash;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SplashNavigator__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.splash.SplashNavigator> {
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.splash.SplashNavigator> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.splash.SplashNavigator__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.presentation.feature.splash.SplashNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.presentation.feature.splash.SplashNavigator splashNavigator = new com.zalvonex.edfetmoi.presentation.feature.splash.SplashNavigator();
    // Right after construction the activity field is still null; it is set only here.
    memberInjector.inject(splashNavigator, targetScope);
    return splashNavigator;
  }

  /**
   * Returning false for every flag leaves the navigator unscoped and not a singleton.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
