/*
 * Toothpick factory for TransformRawToEligibleBillingServicesUseCase, building it with its
 * no-argument constructor and no member injection.
 */
package com.zalvonex.edfdata.repository.service.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawToEligibleBillingServicesUseCase__Factory implements Factory<TransformRawToEligibleBillingServicesUseCase> {
  @Override
  public TransformRawToEligibleBillingServicesUseCase createInstance(Scope scope) {
    return new TransformRawToEligibleBillingServicesUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The target scope is the scope passed in, not the root scope.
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
    // No scope or singleton is declared, so Toothpick is not asked to reuse the instance between
    // lookups.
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
