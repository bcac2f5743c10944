/*
 * Creates GetTypicalDailyConsumptionsRequest for Toothpick with a plain constructor and no field
 * injection. Every flag is false, so each request for it yields a new, unscoped instance tied to
 * the asking scope.
 */
package com.zalvonex.edfdata.repository.gas.remote;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetTypicalDailyConsumptionsRequest__Factory implements Factory<GetTypicalDailyConsumptionsRequest> {
  @Override
  @SuppressWarnings("unchecked")
  public GetTypicalDailyConsumptionsRequest createInstance(Scope scope) {
    // No member injector is used, so any fields the class has keep their constructor defaults.
    GetTypicalDailyConsumptionsRequest getTypicalDailyConsumptionsRequest = new GetTypicalDailyConsumptionsRequest();
    return getTypicalDailyConsumptionsRequest;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
      return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
