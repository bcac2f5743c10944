/*
 * Creates GetDailyWeatherItemsUseCase objects for Toothpick. Each call constructs a new object and
 * injects its fields from the requesting scope through the paired member injector. All flags are
 * false, so there is no caching and no fixed scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetDailyWeatherItemsUseCase__Factory implements Factory<GetDailyWeatherItemsUseCase> {
  private MemberInjector<GetDailyWeatherItemsUseCase> memberInjector = new GetDailyWeatherItemsUseCase__MemberInjector();

  @Override
  public GetDailyWeatherItemsUseCase createInstance(Scope scope) {
    // The scope is resolved once and passed to the injector so that every field lookup uses it.
    Scope targetScope = getTargetScope(scope);
    GetDailyWeatherItemsUseCase getDailyWeatherItemsUseCase = new GetDailyWeatherItemsUseCase();
    memberInjector.inject(getDailyWeatherItemsUseCase, targetScope);
    return getDailyWeatherItemsUseCase;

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
