/*
 * Toothpick factory that builds a GetDailyWeatherRequest with its no-argument constructor and then
 * has the member injector fill it. Every annotation flag returns false, so Toothpick ties the
 * binding to no scope and keeps no shared instance.
 */
package com.zalvonex.edfdata.repository.dailyweather.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Creates GetDailyWeatherRequest and injects its fields.
 */
public final class GetDailyWeatherRequest__Factory implements Factory<GetDailyWeatherRequest> {
  private MemberInjector<GetDailyWeatherRequest> memberInjector = new GetDailyWeatherRequest__MemberInjector();

  @Override
  public GetDailyWeatherRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetDailyWeatherRequest instance = new GetDailyWeatherRequest();
    // Injection runs after construction, in the target scope, which getTargetScope returns
    // unchanged as the caller's own scope.
    memberInjector.inject(instance, targetScope);
    return instance;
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
}
