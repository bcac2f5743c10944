/*
 * Sets the three request fields of a GasConsumptionRepository from the Toothpick scope it is
 * injected into: daily consumptions, daily stickers and forecast consumptions, each looked up by
 * its class.
 */
package com.zalvonex.edfdata.repository.gas;

import com.zalvonex.edfdata.repository.gas.remote.GetDailyGasConsumptionsRequest;
import com.zalvonex.edfdata.repository.gas.remote.GetDailyStickersRequest;
import com.zalvonex.edfdata.repository.gas.remote.GetForecastConsumptionsRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GasConsumptionRepository__MemberInjector implements MemberInjector<GasConsumptionRepository> {
  /**
   * Toothpick calls this after the repository is built, so the fields are unset until then.
   */
  @Override
  public void inject(GasConsumptionRepository target, Scope scope) {
    target.getDailyGasConsumptionsRequest = scope.getInstance(GetDailyGasConsumptionsRequest.class);
    target.getDailyStickersRequest = scope.getInstance(GetDailyStickersRequest.class);
    target.getForecastConsumptionRequest = scope.getInstance(GetForecastConsumptionsRequest.class);
  }
}
