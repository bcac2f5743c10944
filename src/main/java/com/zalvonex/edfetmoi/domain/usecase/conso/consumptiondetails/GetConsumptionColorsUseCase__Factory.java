/*
 * Creates GetConsumptionColorsUseCase for Toothpick through the no-argument constructor alone. It
 * skips getTargetScope and injection because the class has no fields to fill. With every flag
 * false the scope keeps no copy, so two lookups give two separate objects.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails;

import toothpick.Factory;
import toothpick.Scope;

public final class GetConsumptionColorsUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionColorsUseCase> {
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionColorsUseCase createInstance(Scope scope) {
    com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionColorsUseCase targetInstance = new com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionColorsUseCase();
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
     * Hands back the given scope unchanged, so whatever scope the caller passes counts as the
     * target.
     */
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
