/*
 * Builds a new EDFFragmentActivityPrivate on each createInstance call. The no-argument constructor
 * runs, then the EDFMainActivity member injector fills the view model and menu from the same
 * scope. All five annotation flags are false and getTargetScope returns its argument, so the
 * object is made in the scope that asked for it.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EDFFragmentActivityPrivate__Factory implements Factory<EDFFragmentActivityPrivate> {
  private MemberInjector<EDFMainActivity> memberInjector = new EDFMainActivity__MemberInjector();

  @Override public EDFFragmentActivityPrivate createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EDFFragmentActivityPrivate edfFragmentActivityPrivate = new EDFFragmentActivityPrivate();
    memberInjector.inject(edfFragmentActivityPrivate, targetScope);
    return edfFragmentActivityPrivate;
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
