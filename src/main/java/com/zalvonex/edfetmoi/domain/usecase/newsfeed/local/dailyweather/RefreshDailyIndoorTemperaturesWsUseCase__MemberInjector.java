/*
 * Fills the two injected fields of RefreshDailyIndoorTemperaturesWsUseCase from one scope: the
 * DailyIndoorTemperaturesRepository binding and an IsIotCapabilitiesContainsTemperaturesUseCase
 * instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather;

import com.zalvonex.edfdata.repository.indoortemperatures.DailyIndoorTemperaturesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RefreshDailyIndoorTemperaturesWsUseCase__MemberInjector
    implements MemberInjector<RefreshDailyIndoorTemperaturesWsUseCase> {
  @Override
  public void inject(RefreshDailyIndoorTemperaturesWsUseCase target, Scope scope) {
    target.dailyIndoorTemperaturesRepository = scope.getInstance(DailyIndoorTemperaturesRepository.class);
    // Each getInstance call is independent of the other, so the order of these two assignments
    // does not matter.
    target.isIotCapabilitiesContainsTemperaturesUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.IsIotCapabilitiesContainsTemperaturesUseCase.class);
  }
}
