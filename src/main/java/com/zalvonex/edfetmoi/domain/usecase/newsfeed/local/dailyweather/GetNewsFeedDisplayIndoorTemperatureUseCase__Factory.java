/*
 * Toothpick factory for GetNewsFeedDisplayIndoorTemperatureUseCase. It has no member injector
 * because the type takes no injected fields, so createInstance only calls the no-argument
 * constructor and never reads the scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather;

import toothpick.Factory;
import toothpick.Scope;

public final class GetNewsFeedDisplayIndoorTemperatureUseCase__Factory
    implements Factory<GetNewsFeedDisplayIndoorTemperatureUseCase> {
  @Override
  public GetNewsFeedDisplayIndoorTemperatureUseCase createInstance(Scope scope) {
    GetNewsFeedDisplayIndoorTemperatureUseCase getNewsFeedDisplayIndoorTemperatureUseCase = new GetNewsFeedDisplayIndoorTemperatureUseCase();
    return getNewsFeedDisplayIndoorTemperatureUseCase;
  }

  /**
   * The scope passed in is used as is, since no scope annotation ties the type to another scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) { return scope; }

  @Override
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public boolean hasProvidesSingletonAnnotation() { return false; }

  @Override
  public boolean hasReleasableAnnotation() { return false; }

  @Override
  public boolean hasScopeAnnotation() { return false; }

  @Override
  public boolean hasSingletonAnnotation() { return false; }
}
