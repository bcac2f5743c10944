/*
 * Builds GetConsumptionDetailsViewStateUseCase for Toothpick. The scope is passed through
 * getTargetScope, the object is made with the no-argument constructor, and the member injector
 * then assigns its five dependency fields from that scope. All annotation flags are false, so the
 * result is never cached and each lookup repeats the whole chain of dependency resolution.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetConsumptionDetailsViewStateUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionDetailsViewStateUseCase> {
  /**
   * Single injector shared by all instances this factory creates.
   */
  private MemberInjector<com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionDetailsViewStateUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionDetailsViewStateUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionDetailsViewStateUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionDetailsViewStateUseCase targetInstance = new com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionDetailsViewStateUseCase();
    // Runs only after construction. A lookup that throws here leaves createInstance without
    // returning an object.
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
