/*
 * Provides TransformRawConsentToConsentEntityUseCase instances to Toothpick by direct no-argument
 * construction, with no members injected and the scope argument ignored in createInstance. All
 * five annotation checks return false, so Toothpick neither keeps a shared instance nor moves it
 * to another scope.
 */
package com.zalvonex.edfdata.repository.consent.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawConsentToConsentEntityUseCase__Factory implements Factory<TransformRawConsentToConsentEntityUseCase> {
  @Override
  public TransformRawConsentToConsentEntityUseCase createInstance(Scope scope) {
    return new TransformRawConsentToConsentEntityUseCase();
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
