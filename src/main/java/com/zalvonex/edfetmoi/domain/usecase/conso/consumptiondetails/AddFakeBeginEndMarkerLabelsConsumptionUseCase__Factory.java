/*
 * Supplies AddFakeBeginEndMarkerLabelsConsumptionUseCase to Toothpick by calling the no-argument
 * constructor. The class has no fields, so no member injector is involved. Every annotation flag
 * below returns false, which makes the type unscoped: no scope caches the result, and each lookup
 * runs createInstance again for a new object.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails;

import toothpick.Factory;
import toothpick.Scope;

public final class AddFakeBeginEndMarkerLabelsConsumptionUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.AddFakeBeginEndMarkerLabelsConsumptionUseCase> {
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.AddFakeBeginEndMarkerLabelsConsumptionUseCase createInstance(Scope scope) {
    // The scope parameter goes unused, since nothing needs resolving.
    com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.AddFakeBeginEndMarkerLabelsConsumptionUseCase targetInstance = new com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.AddFakeBeginEndMarkerLabelsConsumptionUseCase();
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
