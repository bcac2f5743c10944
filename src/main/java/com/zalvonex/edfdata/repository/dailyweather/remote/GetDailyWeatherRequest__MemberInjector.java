package com.zalvonex.edfdata.repository.dailyweather.remote;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * GetDailyWeatherRequest has no injected field: its parameters are set by execute.
 */
public final class GetDailyWeatherRequest__MemberInjector implements MemberInjector<GetDailyWeatherRequest> {
  @Override
  public void inject(GetDailyWeatherRequest target, Scope scope) {
  }
}
