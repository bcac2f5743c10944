/*
 * Fills the one injection point of GetNewsFeedDisplayDateFromDateUseCase by assigning
 * parseDateToStringUseCase from the scope's ParseDateToStringUseCase binding. The field is set by
 * direct assignment, so it must stay reachable from this package.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather;

import com.zalvonex.edfetmoi.domain.usecase.common.date.ParseDateToStringUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetNewsFeedDisplayDateFromDateUseCase__MemberInjector
    implements MemberInjector<GetNewsFeedDisplayDateFromDateUseCase> {
  @Override
  public void inject(GetNewsFeedDisplayDateFromDateUseCase target, Scope scope) {
    target.parseDateToStringUseCase = scope.getInstance(ParseDateToStringUseCase.class);
  }
}
