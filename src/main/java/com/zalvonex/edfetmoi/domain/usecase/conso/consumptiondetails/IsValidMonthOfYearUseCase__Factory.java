/*
 * Builds IsValidMonthOfYearUseCase for Toothpick using the no-argument constructor and nothing
 * else, because the class has no fields needing injection. Since every flag returns false, lookups
 * are never cached and each one yields a new object.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails;

import toothpick.Factory;
import toothpick.Scope;

public final class IsValidMonthOfYearUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.IsValidMonthOfYearUseCase> {
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.IsValidMonthOfYearUseCase createInstance(Scope scope) {
    // The scope is unused here.
    com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.IsValidMonthOfYearUseCase targetInstance = new com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.IsValidMonthOfYearUseCase();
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
     * Passes the given scope back unchanged.
     */
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
