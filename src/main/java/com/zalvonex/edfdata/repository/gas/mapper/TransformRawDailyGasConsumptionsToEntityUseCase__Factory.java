/*
 * Gives Toothpick a TransformRawDailyGasConsumptionsToEntityUseCase built with its no-argument
 * constructor. No fields are injected afterwards, the target scope is the one passed in, and all
 * annotation flags are false, so the instance is neither cached nor tied to a scope.
 */
package com.zalvonex.edfdata.repository.gas.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawDailyGasConsumptionsToEntityUseCase__Factory implements Factory<TransformRawDailyGasConsumptionsToEntityUseCase> {

  /**
   * A fresh object is returned on every call, so callers must not expect to share state between
   * lookups.
   */
  @Override
  public TransformRawDailyGasConsumptionsToEntityUseCase createInstance(Scope scope) {
    TransformRawDailyGasConsumptionsToEntityUseCase transformRawDailyGasConsumptionsToEntityUseCase = new TransformRawDailyGasConsumptionsToEntityUseCase();
    return transformRawDailyGasConsumptionsToEntityUseCase;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
