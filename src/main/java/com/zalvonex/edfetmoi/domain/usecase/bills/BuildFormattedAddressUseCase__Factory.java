/*
 * Toothpick factory for BuildFormattedAddressUseCase. createInstance calls the no-argument
 * constructor and injects nothing, and getTargetScope returns the caller's scope unchanged. Each
 * annotation query answers false, so Toothpick has no scope, singleton or releasable binding to
 * apply.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds BuildFormattedAddressUseCase, which has nothing to inject; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class BuildFormattedAddressUseCase__Factory implements Factory<BuildFormattedAddressUseCase> {
  @Override public BuildFormattedAddressUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BuildFormattedAddressUseCase instance = new BuildFormattedAddressUseCase();
    return instance;
  }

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
