/*
 * Sets the repository's request field from the given scope; the factory passes the root scope.
 */
package com.zalvonex.edfdata.repository.dailyweather;

import com.zalvonex.edfdata.repository.dailyweather.remote.GetDailyWeatherRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DailyWeatherRepository__MemberInjector implements MemberInjector<DailyWeatherRepository> {
  @Override
  public void inject(DailyWeatherRepository target, Scope scope) {
    target.getDailyWeatherRequest = scope.getInstance(GetDailyWeatherRequest.class);
  }
}
