/*
 * Toothpick factory returning a fresh BaseNavigator from its no-argument constructor with no
 * member injection. It targets the requesting scope and reports no scope, singleton or releasable
 * annotation, so each request gets a new instance.
 */
package com.zalvonex.edfetmoi.presentation.common.base;

import toothpick.Factory;
import toothpick.Scope;

public final class BaseNavigator__Factory implements Factory<BaseNavigator> {
  @Override
  public BaseNavigator createInstance(Scope scope) {
    BaseNavigator baseNavigator = new BaseNavigator();
    return baseNavigator;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
}
