/*
 * Provides GetConsumptionDetailsChangeDateDirectionUseCase to Toothpick by calling the no-argument
 * constructor and returning the object with no injection step, since the class declares no fields.
 * Because every annotation flag is false, the binding is unscoped and each lookup constructs a new
 * object.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails;

import toothpick.Factory;
import toothpick.Scope;

public final class GetConsumptionDetailsChangeDateDirectionUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionDetailsChangeDateDirectionUseCase> {
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionDetailsChangeDateDirectionUseCase createInstance(Scope scope) {
    // The scope argument is ignored; no dependencies are resolved while building.
    com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionDetailsChangeDateDirectionUseCase targetInstance = new com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionDetailsChangeDateDirectionUseCase();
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

    /**
     * Returns its argument unchanged.
     */
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
