package com.zalvonex.edfdata.repository.consogoal.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Provides TransformRawToYearlyCostTargetsEntityUseCase instances to Toothpick by calling the
 * no-argument constructor, with no member injection and the scope argument unused in
 * createInstance. Every annotation flag is false, so no instance is cached and the caller's scope
 * stays the target.
 */
public final class TransformRawToYearlyCostTargetsEntityUseCase__Factory implements Factory<TransformRawToYearlyCostTargetsEntityUseCase> {
  @Override
  public TransformRawToYearlyCostTargetsEntityUseCase createInstance(Scope scope) {
    return new TransformRawToYearlyCostTargetsEntityUseCase();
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
