/*
 * Wires GetLegacyDailyWeathersUseCase by asking the scope for three collaborators and writing each
 * one straight into a field. The collaborators are the daily-weather database use case, the
 * add-one-day use case and the daily-weather transform use case. Because the fields are assigned
 * directly, they must stay visible to this same-package class.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class GetLegacyDailyWeathersUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyDailyWeathersUseCase> {
  @Override
  public void inject(com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyDailyWeathersUseCase target, Scope scope) {
    target.getDailyWeatherDBUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.GetDailyWeatherDBUseCase.class);
    target.addOneDayToDateUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.loadcurve.AddOneDayToDateUseCase.class);
    // The add-one-day use case fetched just above is also requested by the other legacy injectors;
    // each request goes through the scope separately.
    target.transformDailyWeatherR0ToLoadCurveContentWeatherUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.loadcurve.TransformDailyWeatherR0ToLoadCurveContentWeatherUseCase.class);
  }
}
