/*
 * Supplies GetConsumptionMenuItemsUseCase to Toothpick by resolving the target scope, calling the
 * no-argument constructor, and then letting the member injector set its one dependency from that
 * scope. With all flags false the type is unscoped, so each lookup builds and injects a separate
 * instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetConsumptionMenuItemsUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionMenuItemsUseCase> {
  /**
   * Instantiated with the factory and reused across all createInstance calls.
   */
  private MemberInjector<com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionMenuItemsUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionMenuItemsUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionMenuItemsUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so injection uses the caller's scope.
    scope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionMenuItemsUseCase targetInstance = new com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionMenuItemsUseCase();
    // Must follow the constructor call. An exception from a lookup propagates, and no object is
    // returned.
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
