/*
 * Creates an ErrorNavigator for the Toothpick injector with its no-argument constructor. It needs
 * no dependencies, so no member injection follows and createInstance never reads the scope.
 * getTargetScope returns the given scope unchanged, and all five annotation queries return false.
 */
package com.zalvonex.edfetmoi.presentation.common.error;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ErrorNavigator__Factory implements Factory<ErrorNavigator> {
  @Override public ErrorNavigator createInstance(Scope scope) {
    ErrorNavigator errorNavigator = new ErrorNavigator();
    return errorNavigator;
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
