/*
 * Lets Toothpick build IsRootedDeviceUseCase, whose check needs no dependencies: it reads only
 * Build.TAGS and a fixed list of file paths.
 */
package com.zalvonex.edfetmoi.domain.usecase.common;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of IsRootedDeviceUseCase: a new instance per lookup, nothing injected.
 */
public final class IsRootedDeviceUseCase__Factory implements Factory<IsRootedDeviceUseCase> {
  @Override public IsRootedDeviceUseCase createInstance(Scope scope) {
    return new IsRootedDeviceUseCase();
  }

  /**
   * Builds in the scope that was asked for, since the class names no scope of its own.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
