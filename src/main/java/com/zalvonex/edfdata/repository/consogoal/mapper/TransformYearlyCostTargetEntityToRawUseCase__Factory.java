package com.zalvonex.edfdata.repository.consogoal.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Supplies TransformYearlyCostTargetEntityToRawUseCase objects to Toothpick by direct no-argument
 * construction, injecting nothing and ignoring the scope in createInstance. Every annotation flag
 * reports false and the caller's scope is kept, so no single shared instance is retained.
 */
public final class TransformYearlyCostTargetEntityToRawUseCase__Factory implements Factory<TransformYearlyCostTargetEntityToRawUseCase> {
  @Override
  public TransformYearlyCostTargetEntityToRawUseCase createInstance(Scope scope) {
    return new TransformYearlyCostTargetEntityToRawUseCase();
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
