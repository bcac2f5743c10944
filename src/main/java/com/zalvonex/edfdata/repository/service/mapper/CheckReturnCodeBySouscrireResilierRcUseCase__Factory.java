/*
 * Toothpick factory for CheckReturnCodeBySouscrireResilierRcUseCase, creating it with its
 * no-argument constructor and injecting nothing afterwards.
 */
package com.zalvonex.edfdata.repository.service.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckReturnCodeBySouscrireResilierRcUseCase__Factory implements Factory<CheckReturnCodeBySouscrireResilierRcUseCase> {
  @Override
  public CheckReturnCodeBySouscrireResilierRcUseCase createInstance(Scope scope) {
    return new CheckReturnCodeBySouscrireResilierRcUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned unchanged as the target scope.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // With no scope or singleton flag set, nothing here asks Toothpick to keep the instance, so
    // separate lookups may each get a new one.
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
}
