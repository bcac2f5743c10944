/*
 * Creates GetForecastConsumptionsRequest instances for Toothpick. The no-argument constructor runs
 * first. The member injector then sets getForecastConsumptionsTimestampUseCase from the scope that
 * getTargetScope yields, which is the caller's own. All flags are false, so each request is new
 * and Toothpick does not cache it.
 */
package com.zalvonex.edfdata.repository.gas.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetForecastConsumptionsRequest__Factory implements Factory<GetForecastConsumptionsRequest> {
  private MemberInjector<GetForecastConsumptionsRequest> memberInjector = new com.zalvonex.edfdata.repository.gas.remote.GetForecastConsumptionsRequest__MemberInjector();

  @Override
  public GetForecastConsumptionsRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetForecastConsumptionsRequest getForecastConsumptionsRequest = new GetForecastConsumptionsRequest();
    // Injection must follow construction, because the use case field is assigned on the finished
    // object.
    memberInjector.inject(getForecastConsumptionsRequest, targetScope);
    return getForecastConsumptionsRequest;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
