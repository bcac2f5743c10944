/*
 * Creates a new TransformRawIotStatusToEntityUseCase with no field injection. getTargetScope
 * returns the scope it is given and every annotation flag is false, so the mapper is unscoped and
 * each lookup yields a fresh instance.
 */
package com.zalvonex.edfdata.repository.iot.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawIotStatusToEntityUseCase__Factory implements Factory<TransformRawIotStatusToEntityUseCase> {
  @Override
  public TransformRawIotStatusToEntityUseCase createInstance(Scope scope) {
    TransformRawIotStatusToEntityUseCase transformRawIotStatusToEntityUseCase = new TransformRawIotStatusToEntityUseCase();
    return transformRawIotStatusToEntityUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope unchanged leaves the instance unbound to the root scope.
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
