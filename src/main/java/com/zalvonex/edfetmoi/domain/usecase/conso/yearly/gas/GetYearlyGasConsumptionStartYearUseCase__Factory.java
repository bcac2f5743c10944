/*
 * Produces GetYearlyGasConsumptionStartYearUseCase objects in two steps: plain construction, then
 * field injection through the matching member injector using the same scope. The boolean methods
 * all answer false, so the type is treated as unscoped and not a singleton. Callers therefore get
 * whatever lifetime the surrounding scope bindings give it, not one chosen here.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetYearlyGasConsumptionStartYearUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionStartYearUseCase> {
  private MemberInjector<com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionStartYearUseCase> memberInjector = new GetYearlyGasConsumptionStartYearUseCase__MemberInjector();
  
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionStartYearUseCase createInstance(
      Scope scope) {
    // getTargetScope returns its argument unchanged, so dependencies are resolved from the scope
    // that made the request rather than from a parent or named scope.
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionStartYearUseCase instance = new com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionStartYearUseCase();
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
