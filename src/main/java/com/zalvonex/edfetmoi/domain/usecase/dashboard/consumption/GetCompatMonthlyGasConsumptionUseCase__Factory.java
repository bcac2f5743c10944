/*
 * Supplies GetCompatMonthlyGasConsumptionUseCase objects by constructing one and running its
 * member injector against the scope passed in, which getTargetScope hands back unchanged. Every
 * flag method returns false, so nothing here marks the result for reuse. The same injector object
 * serves every createInstance call.
 */
package com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetCompatMonthlyGasConsumptionUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetCompatMonthlyGasConsumptionUseCase> {
  /**
   * One injector serves every created instance; the shown injector class has no fields, so reuse
   * carries no data between calls.
   */
  private MemberInjector<com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetCompatMonthlyGasConsumptionUseCase> memberInjector = new GetCompatMonthlyGasConsumptionUseCase__MemberInjector();
  
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetCompatMonthlyGasConsumptionUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetCompatMonthlyGasConsumptionUseCase instance = new com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetCompatMonthlyGasConsumptionUseCase();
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
