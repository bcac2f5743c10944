/*
 * Toothpick factory for BuildPairTariffGasUseCase, which takes no dependencies and is built with
 * its no-argument constructor.
 */
package com.zalvonex.edfdata.repository.energyoffer.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class BuildPairTariffGasUseCase__Factory implements Factory<BuildPairTariffGasUseCase> {
  @Override
  public BuildPairTariffGasUseCase createInstance(Scope scope) {
    BuildPairTariffGasUseCase buildPairTariffGasUseCase = new BuildPairTariffGasUseCase();
    return buildPairTariffGasUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned and every annotation flag below is false, so this use case is
    // not bound to a scope or kept as a shared instance.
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
