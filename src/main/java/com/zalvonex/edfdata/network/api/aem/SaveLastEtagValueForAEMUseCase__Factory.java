/*
 * Toothpick factory returning a new SaveLastEtagValueForAEMUseCase from its no-argument
 * constructor without member injection. All annotation flags are false, so the use case is
 * unscoped and recreated on each lookup, and the caller's scope is reused as the target scope.
 */
package com.zalvonex.edfdata.network.api.aem;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveLastEtagValueForAEMUseCase__Factory implements Factory<SaveLastEtagValueForAEMUseCase> {
  @Override
  public SaveLastEtagValueForAEMUseCase createInstance(Scope scope) {
    return new SaveLastEtagValueForAEMUseCase(
			);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
