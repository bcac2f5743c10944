/*
 * Sets the one injected field of TransformDailyWeatherR0ToLoadCurveContentWeatherUseCase from the
 * given scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.GetNewsFeedDisplayTemperatureUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class TransformDailyWeatherR0ToLoadCurveContentWeatherUseCase__MemberInjector implements MemberInjector<TransformDailyWeatherR0ToLoadCurveContentWeatherUseCase> {
  @Override
  public void inject(TransformDailyWeatherR0ToLoadCurveContentWeatherUseCase target, Scope scope) {
    // The field is written directly, so it must not become private; its value is whatever the
    // scope resolves for that class.
    target.getNewsFeedDisplayTemperatureUseCase = scope.getInstance(GetNewsFeedDisplayTemperatureUseCase.class);
  }
}
