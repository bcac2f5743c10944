/*
 * Supplies the use case to Toothpick through a direct constructor call. The scope argument is
 * unused, and all annotation queries answer false, so nothing is cached or releasable.
 */
package com.zalvonex.edfetmoi.domain.data.common;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory: a new use case for each request; nothing is injected into it.
 */
public final class GetFlavorUseCase__Factory implements Factory<GetFlavorUseCase> {
  @Override
  public GetFlavorUseCase createInstance(Scope scope) {
    return new GetFlavorUseCase();
  }

  /**
   * Returns the requesting scope itself, so creation stays in that scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
