/*
 * Toothpick factory for RefreshDailyWeatherUseCase. createInstance constructs the object, runs the
 * member injector against the target scope to set dailyWeatherRepository, and only then returns
 * it.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RefreshDailyWeatherUseCase__Factory
    implements Factory<RefreshDailyWeatherUseCase> {
  private MemberInjector<RefreshDailyWeatherUseCase> memberInjector =
      new RefreshDailyWeatherUseCase__MemberInjector();

  @Override
  public RefreshDailyWeatherUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RefreshDailyWeatherUseCase refreshDailyWeatherUseCase = new RefreshDailyWeatherUseCase();
    memberInjector.inject(refreshDailyWeatherUseCase, targetScope);
    return refreshDailyWeatherUseCase;
  }

  /**
   * Returning the given scope unchanged means the repository comes from the scope that requested
   * this use case.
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
