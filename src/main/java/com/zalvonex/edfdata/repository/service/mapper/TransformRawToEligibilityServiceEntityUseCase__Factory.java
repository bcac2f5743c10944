/*
 * Toothpick factory for TransformRawToEligibilityServiceEntityUseCase, building it with its
 * no-argument constructor and no member injection.
 */
package com.zalvonex.edfdata.repository.service.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawToEligibilityServiceEntityUseCase__Factory implements Factory<TransformRawToEligibilityServiceEntityUseCase> {
  @Override
  public TransformRawToEligibilityServiceEntityUseCase createInstance(Scope scope) {
    return new TransformRawToEligibilityServiceEntityUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The target scope is the caller's own scope, not the root scope.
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
    // All annotation flags below are false, so no caching is requested and every lookup may
    // construct a new mapper.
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
