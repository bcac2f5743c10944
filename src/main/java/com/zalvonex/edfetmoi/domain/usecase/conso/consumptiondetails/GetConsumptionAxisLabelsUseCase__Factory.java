/*
 * Produces GetConsumptionAxisLabelsUseCase for Toothpick in a fixed order: map the scope through
 * getTargetScope, construct with the no-argument constructor, then have the member injector assign
 * the dependency field from that scope. All annotation flags are false, so lookups are not cached.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetConsumptionAxisLabelsUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionAxisLabelsUseCase> {
  /**
   * Created once with the factory and reused for every instance it builds.
   */
  private MemberInjector<com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionAxisLabelsUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionAxisLabelsUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionAxisLabelsUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so injection uses the caller's scope.
    scope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionAxisLabelsUseCase targetInstance = new com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionAxisLabelsUseCase();
    // Has to come after construction, because the field stays null until here. A throwing lookup
    // propagates out of createInstance, so no half-filled object is returned.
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
