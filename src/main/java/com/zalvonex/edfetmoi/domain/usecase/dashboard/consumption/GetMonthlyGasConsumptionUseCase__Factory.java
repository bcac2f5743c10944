/*
 * Constructs GetMonthlyGasConsumptionUseCase objects and hands each one to its member injector so
 * the repository field is set before the object is returned. Resolution uses the caller's scope
 * unchanged. All marker queries answer false, leaving lifetime decisions to the scope bindings
 * rather than to this factory.
 */
package com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetMonthlyGasConsumptionUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyGasConsumptionUseCase> {
  private MemberInjector<com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyGasConsumptionUseCase> memberInjector = new GetMonthlyGasConsumptionUseCase__MemberInjector();
  
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyGasConsumptionUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyGasConsumptionUseCase instance = new com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyGasConsumptionUseCase();
    // Injection must finish before return, otherwise callers would receive a use case whose
    // repository field is still unset.
    memberInjector.inject(instance, targetScope);
    return instance;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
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
