/*
 * Toothpick factory that creates a new AppFragmentBuilder with its no-argument constructor on each
 * request and injects nothing into it. getTargetScope returns the requesting scope and every
 * annotation flag is false, so Toothpick neither caches the instance as a singleton nor treats it
 * as releasable.
 */
package com.zalvonex.edfetmoi.presentation.common.base;

import toothpick.Factory;
import toothpick.Scope;

public final class AppFragmentBuilder__Factory implements Factory<AppFragmentBuilder> {
  @Override
  public AppFragmentBuilder createInstance(Scope scope) {
    AppFragmentBuilder appFragmentBuilder = new AppFragmentBuilder();
    return appFragmentBuilder;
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
