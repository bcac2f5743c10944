/*
 * Creates TransformRawToGasSupplyContractChangesEntityUseCase objects through the no-arg
 * constructor. There is no member injector, so the new instance is returned as built.
 */
package com.zalvonex.edfdata.repository.contract.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawToGasSupplyContractChangesEntityUseCase__Factory implements Factory<TransformRawToGasSupplyContractChangesEntityUseCase> {
  @Override public TransformRawToGasSupplyContractChangesEntityUseCase createInstance(Scope scope) {
    TransformRawToGasSupplyContractChangesEntityUseCase transformRawToGasSupplyContractChangesEntityUseCase = new TransformRawToGasSupplyContractChangesEntityUseCase();
    return transformRawToGasSupplyContractChangesEntityUseCase;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Keeping the requesting scope and reporting no singleton, releasable or scope annotation means
   * Toothpick builds a fresh mapper on each lookup rather than caching one.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
