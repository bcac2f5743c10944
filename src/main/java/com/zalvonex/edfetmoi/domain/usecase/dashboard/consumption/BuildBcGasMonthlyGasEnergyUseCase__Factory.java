/*
 * Creates BuildBcGasMonthlyGasEnergyUseCase instances for dependency injection. Each call
 * constructs a new object, resolves its dependency from the requesting scope through the member
 * injector, and returns it. The annotation flags all read false, so no binding to a particular
 * scope and no single shared instance is requested by this factory.
 */
package com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class BuildBcGasMonthlyGasEnergyUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcGasMonthlyGasEnergyUseCase> {
  private MemberInjector<com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcGasMonthlyGasEnergyUseCase> memberInjector = new BuildBcGasMonthlyGasEnergyUseCase__MemberInjector();
  
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcGasMonthlyGasEnergyUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcGasMonthlyGasEnergyUseCase instance = new com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcGasMonthlyGasEnergyUseCase();
    memberInjector.inject(instance, targetScope);
    return instance;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * These five flags are fixed answers about the target class's markings; changing one changes how
   * the injection library stores or releases instances, without changing this class's code.
   */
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
