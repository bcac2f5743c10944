/*
 * Toothpick factory that creates an IsIotCompatibleUseCase with the plain constructor; the class
 * has no fields, so nothing is injected.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.iot;

import toothpick.Factory;
import toothpick.Scope;

public final class IsIotCompatibleUseCase__Factory implements Factory<IsIotCompatibleUseCase> {
  @Override
  public IsIotCompatibleUseCase createInstance(Scope scope) {
    return new IsIotCompatibleUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation queries return false, so Toothpick treats the type as neither singleton,
   * releasable nor scoped.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
