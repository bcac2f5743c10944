/*
 * Fills the yearly transform's two use case fields in place from the given scope, in the same way
 * as the monthly transform's injector. GetConsumptionIdentifierUseCase goes into the field named
 * getConsumptionROIdentifierUseCase.
 */
package com.zalvonex.edfdata.repository.consumption.mapper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TransformRawGasToYearlyGasConsumptionsUseCase__MemberInjector implements MemberInjector<TransformRawGasToYearlyGasConsumptionsUseCase> {
  @Override
  public void inject(TransformRawGasToYearlyGasConsumptionsUseCase target, Scope scope) {
    target.getUniquePrimaryKeyIdUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase.class);
    target.getConsumptionROIdentifierUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetConsumptionIdentifierUseCase.class);
  }
}
