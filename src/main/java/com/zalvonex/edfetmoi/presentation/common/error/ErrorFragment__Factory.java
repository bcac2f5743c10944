/*
 * Builds an ErrorFragment for the Toothpick injector. createInstance constructs it with its
 * no-argument constructor and then runs the member injector on it in the scope from
 * getTargetScope, which is the scope passed in. All five annotation queries return false.
 */
package com.zalvonex.edfetmoi.presentation.common.error;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ErrorFragment__Factory implements Factory<ErrorFragment> {
  private MemberInjector<ErrorFragment> memberInjector = new ErrorFragment__MemberInjector();

  @Override public ErrorFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ErrorFragment errorFragment = new ErrorFragment();
    // Injection runs only after the constructor returns, so the navigator field is filled after
    // construction.
    memberInjector.inject(errorFragment, targetScope);
    return errorFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
