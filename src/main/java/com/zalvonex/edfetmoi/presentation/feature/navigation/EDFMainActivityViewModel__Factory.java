/*
 * Creates an EDFMainActivityViewModel on each request. It reads the Application bound in the
 * scope, passes it to the constructor, then runs the member injector on the new object. No flag is
 * set and the scope is used as given, so every call builds a fresh view model in the caller's
 * scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EDFMainActivityViewModel__Factory implements Factory<EDFMainActivityViewModel> {
  private MemberInjector<EDFMainActivityViewModel> memberInjector = new EDFMainActivityViewModel__MemberInjector();

  @Override public EDFMainActivityViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope must supply an Application, because it is the constructor's only argument.
    Application application = targetScope.getInstance(Application.class);
    EDFMainActivityViewModel edfMainActivityViewModel = new EDFMainActivityViewModel(application);
    // Injection runs after construction, so members set here are not yet filled while the
    // constructor runs.
    memberInjector.inject(edfMainActivityViewModel, targetScope);
    return edfMainActivityViewModel;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
