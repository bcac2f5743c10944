/*
 * Creates a SplashActivity through its no-argument constructor and then hands it to
 * SplashActivity__MemberInjector, which sets its fields from the same scope. All annotation flags
 * are false, so Toothpick binds the activity to no scope and keeps no singleton of it.
 */
package com.zalvonex.edfetmoi.presentation.feature.splash.presentation;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link com.zalvonex.edfetmoi.presentation.feature.splash.presentation.SplashActivity}.
 */
public final class SplashActivity__Factory implements Factory<SplashActivity> {
  private MemberInjector<SplashActivity> memberInjector;

  public SplashActivity__Factory() {
    memberInjector = new SplashActivity__MemberInjector();
  }

  @Override
  public SplashActivity createInstance(Scope scope) {
    // The requesting scope is used unchanged, because getTargetScope returns its argument.
    Scope targetScope = getTargetScope(scope);
    SplashActivity splashActivity = new SplashActivity();
    // Field injection happens only after construction, so the fields are unset inside the
    // activity's constructor.
    memberInjector.inject(splashActivity, targetScope);
    return splashActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
