/*
 * Supplies IsBackDisabledUseCase, which the main shell's menus receive, to Toothpick scopes by
 * calling its empty constructor.
 */
package com.zalvonex.edfetmoi.domain.usecase.navigation;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Toothpick factory of IsBackDisabledUseCase: unscoped, each request builds a new instance.
 */
public final class IsBackDisabledUseCase__Factory implements Factory<IsBackDisabledUseCase> {
  @Override
  public IsBackDisabledUseCase createInstance(Scope scope) {
    // The class has no fields to inject, so nothing is looked up in the scope before returning.
    IsBackDisabledUseCase useCase = new IsBackDisabledUseCase();
    return useCase;
  }

  /**
   * This returns the caller's scope unchanged, and all flags below are false, so no parent scope
   * holds or caches the instance.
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
