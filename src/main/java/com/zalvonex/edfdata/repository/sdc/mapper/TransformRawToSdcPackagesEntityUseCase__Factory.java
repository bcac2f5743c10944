/*
 * Toothpick factory for TransformRawToSdcPackagesEntityUseCase, building each instance with the
 * no-argument constructor and no injected fields.
 */
package com.zalvonex.edfdata.repository.sdc.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawToSdcPackagesEntityUseCase__Factory implements Factory<TransformRawToSdcPackagesEntityUseCase> {
  @Override
  public TransformRawToSdcPackagesEntityUseCase createInstance(Scope scope) {
    // No member injector runs after construction, so the use case must work without any injected
    // dependencies.
    return new TransformRawToSdcPackagesEntityUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // These flags all report false, so no scope or singleton is requested and Toothpick may build
    // a fresh instance for each lookup.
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
