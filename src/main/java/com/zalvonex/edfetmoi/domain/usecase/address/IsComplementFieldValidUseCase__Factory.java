/*
 * Serves IsComplementFieldValidUseCase, the check that the address normalization use case receives
 * by injection. Its pattern sits in a companion object, so every instance built here matches in
 * exactly the same way.
 */
package com.zalvonex.edfetmoi.domain.usecase.address;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds IsComplementFieldValidUseCase, which has nothing to inject; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class IsComplementFieldValidUseCase__Factory implements Factory<IsComplementFieldValidUseCase> {
  @Override public IsComplementFieldValidUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    IsComplementFieldValidUseCase instance = new IsComplementFieldValidUseCase();
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so the binding is unscoped and no instance is cached.
   */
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
