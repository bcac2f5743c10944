/*
 * Assigns only the database use case of the daily-weather items from the given scope; the weather
 * builder field keeps the instance it was created with.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetDailyWeatherItemsUseCase__MemberInjector implements MemberInjector<GetDailyWeatherItemsUseCase> {
  @Override
  public void inject(GetDailyWeatherItemsUseCase target, Scope scope) {
    target.getDailyWeatherDBUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.GetDailyWeatherDBUseCase.class);
  }
}
