/*
 * Fills the two refresh steps that RefreshCommonWsUseCase.execute chains, each looked up in the
 * scope the factory resolved; it only sets the fields and never calls them.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.common;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.RefreshDailyWeatherUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.news.RefreshCmsNewsUseCase;
import java.lang.Override;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Sets the injected fields of RefreshCommonWsUseCase from the scope that its factory passes.
 */
public final class RefreshCommonWsUseCase__MemberInjector implements MemberInjector<RefreshCommonWsUseCase> {
  @Override
  public void inject(RefreshCommonWsUseCase target, Scope scope) {
    // This step runs first in execute, over the parsed begin and end days.
    target.refreshCmsNewsUseCase = scope.getInstance(RefreshCmsNewsUseCase.class);
    // This step runs second, over a window that ends one day after the parsed end day.
    target.refreshDailyWeatherUseCase = scope.getInstance(RefreshDailyWeatherUseCase.class);
  }
}
