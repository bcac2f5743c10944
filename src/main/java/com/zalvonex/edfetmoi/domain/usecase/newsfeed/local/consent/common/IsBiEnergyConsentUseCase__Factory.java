/*
 * Provides IsBiEnergyConsentUseCase to Toothpick by direct construction; the class has no fields,
 * so createInstance ignores its scope argument and skips member injection. With every annotation
 * flag false, Toothpick treats it as unscoped and by default calls this factory for each request.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common;

import toothpick.Factory;
import toothpick.Scope;

public final class IsBiEnergyConsentUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsBiEnergyConsentUseCase> {
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsBiEnergyConsentUseCase createInstance(
      Scope scope) {
    return new com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.IsBiEnergyConsentUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
