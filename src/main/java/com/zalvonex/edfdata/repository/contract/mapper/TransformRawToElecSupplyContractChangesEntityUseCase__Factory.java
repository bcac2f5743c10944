/*
 * Toothpick factory that creates TransformRawToElecSupplyContractChangesEntityUseCase with its
 * no-arg constructor and injects no members.
 */
package com.zalvonex.edfdata.repository.contract.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawToElecSupplyContractChangesEntityUseCase__Factory implements Factory<TransformRawToElecSupplyContractChangesEntityUseCase> {
  @Override public TransformRawToElecSupplyContractChangesEntityUseCase createInstance(
      Scope scope) {
    TransformRawToElecSupplyContractChangesEntityUseCase transformRawToElecSupplyContractChangesEntityUseCase = new TransformRawToElecSupplyContractChangesEntityUseCase();
    return transformRawToElecSupplyContractChangesEntityUseCase;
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
   * All annotation flags are false and the caller's scope is kept as the target, so no instance is
   * cached and every lookup returns a newly built mapper.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
