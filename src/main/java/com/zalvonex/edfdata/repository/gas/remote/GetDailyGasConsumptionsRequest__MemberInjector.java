/*
 * Gives a GetDailyGasConsumptionsRequest the mapper that getRequest uses, taken from the Toothpick
 * scope it is injected into; the lateinit mapper field stays unset until inject has run.
 */
package com.zalvonex.edfdata.repository.gas.remote;

import com.zalvonex.edfdata.repository.gas.mapper.TransformRawDailyGasConsumptionsToEntityUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetDailyGasConsumptionsRequest__MemberInjector implements MemberInjector<GetDailyGasConsumptionsRequest> {
  @Override
  public void inject(GetDailyGasConsumptionsRequest target, Scope scope) {
    target.transformRawDailyGasConsumptionsToEntityUseCase = scope.getInstance(TransformRawDailyGasConsumptionsToEntityUseCase.class);
  }
}
