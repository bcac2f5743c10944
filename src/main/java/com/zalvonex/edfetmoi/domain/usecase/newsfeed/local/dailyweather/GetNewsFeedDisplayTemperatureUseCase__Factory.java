/*
 * Toothpick factory for GetNewsFeedDisplayTemperatureUseCase, which takes nothing from the scope.
 * createInstance returns a new object from the public no-argument constructor on every call.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather;

import toothpick.Factory;
import toothpick.Scope;

public final class GetNewsFeedDisplayTemperatureUseCase__Factory
    implements Factory<GetNewsFeedDisplayTemperatureUseCase> {
  @Override
  public GetNewsFeedDisplayTemperatureUseCase createInstance(Scope scope) {
    GetNewsFeedDisplayTemperatureUseCase getNewsFeedDisplayTemperatureUseCase = new GetNewsFeedDisplayTemperatureUseCase();
    return getNewsFeedDisplayTemperatureUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) { return scope; }

  @Override
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public boolean hasProvidesSingletonAnnotation() { return false; }

  @Override
  public boolean hasReleasableAnnotation() { return false; }

  /**
   * Because no scope or singleton annotation is reported, the factory itself binds the instance to
   * no particular scope.
   */
  @Override
  public boolean hasScopeAnnotation() { return false; }

  @Override
  public boolean hasSingletonAnnotation() { return false; }
}
