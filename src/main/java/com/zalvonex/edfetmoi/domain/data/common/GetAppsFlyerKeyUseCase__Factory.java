/*
 * Creates the use case for Toothpick by calling its no-argument constructor, ignoring the given
 * scope. Because every annotation query answers false, each request yields an instance that is not
 * kept or shared.
 */
package com.zalvonex.edfetmoi.domain.data.common;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory: a new use case for each request; nothing is injected into it.
 */
public final class GetAppsFlyerKeyUseCase__Factory implements Factory<GetAppsFlyerKeyUseCase> {
  @Override
  public GetAppsFlyerKeyUseCase createInstance(Scope scope) {
    return new GetAppsFlyerKeyUseCase();
  }

  /**
   * Returns the scope passed in, so the object is created in the scope that asked for it.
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
