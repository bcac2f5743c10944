/*
 * Builds GetYearlyGasConsumptionEndYearUseCase objects for the Toothpick scope that asks for one.
 * createInstance calls the no-argument constructor and then passes the object to the paired member
 * injector, which fills its fields from the same scope. The remaining methods all report that the
 * type has no scope, singleton or releasable marking, so this factory adds no caching of its own.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetYearlyGasConsumptionEndYearUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionEndYearUseCase> {
  private MemberInjector<com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionEndYearUseCase> memberInjector = new GetYearlyGasConsumptionEndYearUseCase__MemberInjector();
  
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionEndYearUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionEndYearUseCase instance = new com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionEndYearUseCase();
    // Fields are assigned only after the constructor returns, so the constructor must not read the
    // injected fields.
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
