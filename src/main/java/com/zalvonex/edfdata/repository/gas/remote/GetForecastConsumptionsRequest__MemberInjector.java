/*
 * Sets getForecastConsumptionsTimestampUseCase on a GetForecastConsumptionsRequest by asking the
 * given scope for that use case. The field is assigned directly, so it must stay visible from this
 * package.
 */
package com.zalvonex.edfdata.repository.gas.remote;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetForecastConsumptionsRequest__MemberInjector implements MemberInjector<GetForecastConsumptionsRequest> {
  @Override
  public void inject(GetForecastConsumptionsRequest target, Scope scope) {
    target.getForecastConsumptionsTimestampUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.GetForecastConsumptionsTimestampUseCase.class);
  }
}
