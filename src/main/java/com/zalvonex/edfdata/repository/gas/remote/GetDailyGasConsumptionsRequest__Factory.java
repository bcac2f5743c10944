/*
 * Creates a GetDailyGasConsumptionsRequest for Toothpick. createInstance builds the request with
 * its no-argument constructor and then passes it to the member injector, which sets the injected
 * fields from the scope that getTargetScope returns. That scope is the caller's own and all flags
 * are false, so each lookup makes a new, uncached request.
 */
package com.zalvonex.edfdata.repository.gas.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetDailyGasConsumptionsRequest__Factory implements Factory<GetDailyGasConsumptionsRequest> {
  private MemberInjector<GetDailyGasConsumptionsRequest> memberInjector = new com.zalvonex.edfdata.repository.gas.remote.GetDailyGasConsumptionsRequest__MemberInjector();

  @Override
  public GetDailyGasConsumptionsRequest createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so the request's dependencies come from the
    // caller's scope.
    Scope targetScope = getTargetScope(scope);
    GetDailyGasConsumptionsRequest getDailyGasConsumptionsRequest = new GetDailyGasConsumptionsRequest();
    memberInjector.inject(getDailyGasConsumptionsRequest, targetScope);
    return getDailyGasConsumptionsRequest;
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
