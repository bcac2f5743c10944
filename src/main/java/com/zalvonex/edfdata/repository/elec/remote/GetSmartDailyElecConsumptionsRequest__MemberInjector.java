/*
 * Toothpick member injector that resolves the request's mapper from the given scope by its class.
 * Without it, that lateinit field stays unset and the request fails once its chain maps the
 * answer.
 */
package com.zalvonex.edfdata.repository.elec.remote;

import com.zalvonex.edfdata.repository.elec.mapper.TransformRawConsumptionsListToDailyElecConsumptionROUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetSmartDailyElecConsumptionsRequest__MemberInjector implements MemberInjector<GetSmartDailyElecConsumptionsRequest> {
  @Override
  public void inject(GetSmartDailyElecConsumptionsRequest target, Scope scope) {
    target.transformRawConsumptionsListToDailyElecConsumptionROUseCase = scope.getInstance(TransformRawConsumptionsListToDailyElecConsumptionROUseCase.class);
  }
}
