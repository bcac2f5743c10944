package com.zalvonex.edfdata.repository.consogoal.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates TransformRawYearlyCostTargetsAnalysisToEntityUseCase objects for Toothpick through the
 * no-argument constructor; nothing is injected, so createInstance ignores its scope argument. All
 * annotation checks return false and getTargetScope keeps the given scope, so no shared or
 * releasable instance is held.
 */
public final class TransformRawYearlyCostTargetsAnalysisToEntityUseCase__Factory implements Factory<TransformRawYearlyCostTargetsAnalysisToEntityUseCase> {
  @Override
  public TransformRawYearlyCostTargetsAnalysisToEntityUseCase createInstance(Scope scope) {
    return new TransformRawYearlyCostTargetsAnalysisToEntityUseCase();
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
