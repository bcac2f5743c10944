/*
 * Makes GetConsumptionDatesUseCase instances for Toothpick via the no-argument constructor. There
 * is no member injector, so the resulting object gets no dependencies from the scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails;

import toothpick.Factory;
import toothpick.Scope;

public final class GetConsumptionDatesUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionDatesUseCase> {
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionDatesUseCase createInstance(Scope scope) {
    com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionDatesUseCase targetInstance = new com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionDatesUseCase();
    return targetInstance;
  }

  /**
   * All five flags report false: the type is unscoped, nothing is cached, and each scope lookup
   * builds a new object.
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
     * Identity mapping; createInstance above does not consult it.
     */
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
