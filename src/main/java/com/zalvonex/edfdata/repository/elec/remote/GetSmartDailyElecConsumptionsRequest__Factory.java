/*
 * Toothpick factory for GetSmartDailyElecConsumptionsRequest that constructs the object and
 * injects its fields through the paired member injector. getTargetScope returns the scope it is
 * given, so dependencies are resolved from whichever scope asked for the instance. All annotation
 * queries return false, so instances are neither cached nor bound to a scope.
 */
package com.zalvonex.edfdata.repository.elec.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetSmartDailyElecConsumptionsRequest__Factory implements Factory<GetSmartDailyElecConsumptionsRequest> {
  /**
   * The injector is created once with the factory and reused for every instance the factory
   * builds.
   */
  private MemberInjector<GetSmartDailyElecConsumptionsRequest> memberInjector = new GetSmartDailyElecConsumptionsRequest__MemberInjector();

  @Override
  public GetSmartDailyElecConsumptionsRequest createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    GetSmartDailyElecConsumptionsRequest getSmartDailyElecConsumptionsRequest = new GetSmartDailyElecConsumptionsRequest();
    memberInjector.inject(getSmartDailyElecConsumptionsRequest, scope);
    return getSmartDailyElecConsumptionsRequest;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
