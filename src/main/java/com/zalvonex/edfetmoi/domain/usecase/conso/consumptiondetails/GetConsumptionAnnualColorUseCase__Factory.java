/*
 * Builds GetConsumptionAnnualColorUseCase for Toothpick with the no-argument constructor and
 * returns it without injection, since the class declares no fields.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails;

import toothpick.Factory;
import toothpick.Scope;

public final class GetConsumptionAnnualColorUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionAnnualColorUseCase> {
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionAnnualColorUseCase createInstance(Scope scope) {
    com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionAnnualColorUseCase targetInstance = new com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionAnnualColorUseCase();
    return targetInstance;
  }

  /**
   * Each of the five flags is false, so the type is unscoped and repeated lookups yield distinct
   * instances.
   */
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
     * Returns the caller's scope unchanged; createInstance in this factory does not call it.
     */
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
