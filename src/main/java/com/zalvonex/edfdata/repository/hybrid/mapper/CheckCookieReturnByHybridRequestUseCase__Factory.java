/*
 * Tells Toothpick how to build CheckCookieReturnByHybridRequestUseCase: createInstance only calls
 * the no-argument constructor, with no member injection, and every flag method returns false, so
 * each lookup gets a fresh, unscoped instance.
 */
package com.zalvonex.edfdata.repository.hybrid.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CheckCookieReturnByHybridRequestUseCase__Factory implements Factory<CheckCookieReturnByHybridRequestUseCase> {
  @Override
  public CheckCookieReturnByHybridRequestUseCase createInstance(Scope scope) {
    return new com.zalvonex.edfdata.repository.hybrid.mapper.CheckCookieReturnByHybridRequestUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned unchanged because the type is not bound to any particular
    // scope.
    return scope;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
