/*
 * Sets the start-year use case's datastore and trade-agreement fields from the scope. The lookups
 * run in this order, and the fields must stay assignable from this package for the direct writes
 * to compile.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas;

import com.zalvonex.edfetmoi.legacydatastores.yearlygasconsumptions.YearlyGasConsumptionsDatastore;
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetYearlyGasConsumptionStartYearUseCase__MemberInjector implements MemberInjector<GetYearlyGasConsumptionStartYearUseCase> {
  @Override
  public void inject(GetYearlyGasConsumptionStartYearUseCase target, Scope scope) {
    target.datastore = scope.getInstance(YearlyGasConsumptionsDatastore.class);
    target.tradeAgreementUseCase = scope.getInstance(GetSelectedTradeAgreementEntityUseCaseRx.class);
  }
}
