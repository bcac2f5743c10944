/*
 * Toothpick factory that builds SaveTimestampUseCase through its no-argument constructor; all
 * annotation flags are false, so no scope keeps the instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.synchronizer;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveTimestampUseCase__Factory implements Factory<SaveTimestampUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SaveTimestampUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so the scope stays the caller's.
    scope = getTargetScope(scope);
    // Each call returns a new instance.
    return new SaveTimestampUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
