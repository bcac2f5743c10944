/*
 * Builds IsFingerprintAuthAvailableUseCase for the Toothpick injector via its no-argument
 * constructor; the scope method passes the given scope straight back and every annotation check
 * reports false, so the object is treated as plain and uncached.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication.fingerprint;

import toothpick.Factory;
import toothpick.Scope;

public final class IsFingerprintAuthAvailableUseCase__Factory implements Factory<IsFingerprintAuthAvailableUseCase> {
  @SuppressWarnings("unchecked")
  @Override
  public IsFingerprintAuthAvailableUseCase createInstance(Scope scope) {
    // The scope argument goes unused and each call yields a new object.
    com.zalvonex.edfetmoi.domain.usecase.authentication.fingerprint.IsFingerprintAuthAvailableUseCase target = new com.zalvonex.edfetmoi.domain.usecase.authentication.fingerprint.IsFingerprintAuthAvailableUseCase();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Keeps the instance in the requesting scope.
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
