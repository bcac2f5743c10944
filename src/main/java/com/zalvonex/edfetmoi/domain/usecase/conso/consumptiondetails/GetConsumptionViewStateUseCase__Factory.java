/*
 * Produces GetConsumptionViewStateUseCase for Toothpick. getTargetScope picks the scope, the
 * no-argument constructor makes the object, and the member injector fills its three dependency
 * fields from that scope before it is returned. Every annotation flag is false, so each lookup
 * builds a new instance and resolves its dependencies again.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetConsumptionViewStateUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionViewStateUseCase> {
  /**
   * One injector, held for the factory's lifetime and reused for each instance.
   */
  private MemberInjector<com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionViewStateUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionViewStateUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionViewStateUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionViewStateUseCase targetInstance = new com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionViewStateUseCase();
    // Fields stay null until this call; a failing lookup stops here and propagates.
    memberInjector.inject(targetInstance, scope);
    return targetInstance;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
