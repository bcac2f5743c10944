/*
 * Toothpick factory for TransformDailyWeatherR0ToDailyWeatherEntityUseCase. createInstance builds
 * the object with its no-argument constructor and passes it to the member injector. The injector
 * fills in the date, temperature and indoor-temperature display use cases before the object is
 * returned.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TransformDailyWeatherR0ToDailyWeatherEntityUseCase__Factory
    implements Factory<TransformDailyWeatherR0ToDailyWeatherEntityUseCase> {
  private MemberInjector<TransformDailyWeatherR0ToDailyWeatherEntityUseCase> memberInjector =
      new TransformDailyWeatherR0ToDailyWeatherEntityUseCase__MemberInjector();

  @Override
  public TransformDailyWeatherR0ToDailyWeatherEntityUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TransformDailyWeatherR0ToDailyWeatherEntityUseCase transformDailyWeatherR0ToDailyWeatherEntityUseCase = new TransformDailyWeatherR0ToDailyWeatherEntityUseCase();
    // Without this call the three display use case fields would stay null, since the constructor
    // receives nothing.
    memberInjector.inject(transformDailyWeatherR0ToDailyWeatherEntityUseCase, targetScope);
    return transformDailyWeatherR0ToDailyWeatherEntityUseCase;
  }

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

  /**
   * No annotation flag is set, so this factory neither scopes nor caches the instance.
   */
  @Override
  public boolean hasSingletonAnnotation() { return false; }
}
