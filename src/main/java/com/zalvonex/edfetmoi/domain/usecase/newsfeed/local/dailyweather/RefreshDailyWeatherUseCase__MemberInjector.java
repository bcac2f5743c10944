/*
 * Sets dailyWeatherRepository on a RefreshDailyWeatherUseCase from the scope's
 * DailyWeatherRepository binding by direct field assignment, so that field must stay visible to
 * this package.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather;

import com.zalvonex.edfdata.repository.dailyweather.DailyWeatherRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RefreshDailyWeatherUseCase__MemberInjector
    implements MemberInjector<RefreshDailyWeatherUseCase> {
  @Override
  public void inject(RefreshDailyWeatherUseCase target, Scope scope) {
    target.dailyWeatherRepository = scope.getInstance(DailyWeatherRepository.class);
  }
}
