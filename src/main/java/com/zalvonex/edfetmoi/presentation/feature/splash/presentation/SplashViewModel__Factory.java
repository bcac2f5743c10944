/*
 * Builds a SplashViewModel by first resolving the Application from the scope, then passing it to
 * the constructor. The member injector is applied afterwards on the same scope. All annotation
 * flags are false, so Toothpick creates the view model unscoped rather than caching it as a
 * singleton.
 */
package com.zalvonex.edfetmoi.presentation.feature.splash.presentation;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link com.zalvonex.edfetmoi.presentation.feature.splash.presentation.SplashViewModel}.
 */
public final class SplashViewModel__Factory implements Factory<SplashViewModel> {
  private MemberInjector<SplashViewModel> memberInjector;

  public SplashViewModel__Factory() {
    memberInjector = new SplashViewModel__MemberInjector();
  }

  @Override
  public SplashViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application must be bound in this scope or one of its parents, because it is a
    // constructor argument and is needed before the view model can exist.
    Application application = targetScope.getInstance(Application.class);
    SplashViewModel splashViewModel = new SplashViewModel(application);
    // Member injection reuses targetScope, the same scope used to resolve the constructor
    // argument.
    memberInjector.inject(splashViewModel, targetScope);
    return splashViewModel;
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
