/*
 * Fills the three display use case fields of TransformDailyWeatherR0ToDailyWeatherEntityUseCase,
 * requesting each one by class from the given scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TransformDailyWeatherR0ToDailyWeatherEntityUseCase__MemberInjector
    implements MemberInjector<TransformDailyWeatherR0ToDailyWeatherEntityUseCase> {
  @Override
  public void inject(TransformDailyWeatherR0ToDailyWeatherEntityUseCase target, Scope scope) {
    // Their factories in this package show that only the date use case takes a further dependency,
    // parseDateToStringUseCase; the two temperature use cases take none.
    target.getNewsFeedDisplayDateFromDateUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.GetNewsFeedDisplayDateFromDateUseCase.class);
    target.getNewsFeedDisplayTemperatureUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.GetNewsFeedDisplayTemperatureUseCase.class);
    target.getNewsFeedDisplayIndoorTemperatureUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.GetNewsFeedDisplayIndoorTemperatureUseCase.class);
  }
}
