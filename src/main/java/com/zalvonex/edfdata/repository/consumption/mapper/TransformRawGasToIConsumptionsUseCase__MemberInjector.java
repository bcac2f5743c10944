/*
 * Sets the use case's monthly and yearly transform fields in place from the given scope. The
 * factories for both of those types are unscoped, so each lookup gives a new, unshared instance.
 */
package com.zalvonex.edfdata.repository.consumption.mapper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TransformRawGasToIConsumptionsUseCase__MemberInjector implements MemberInjector<TransformRawGasToIConsumptionsUseCase> {
  @Override
  public void inject(TransformRawGasToIConsumptionsUseCase target, Scope scope) {
    target.transformRawGasToMonthlyGasConsumptionsUseCase = scope.getInstance(com.zalvonex.edfdata.repository.consumption.mapper.TransformRawGasToMonthlyGasConsumptionsUseCase.class);
    target.transformRawGasToYearlyGasConsumptionsUseCase = scope.getInstance(com.zalvonex.edfdata.repository.consumption.mapper.TransformRawGasToYearlyGasConsumptionsUseCase.class);
  }
}
