/*
 * Fills the two dependency fields of a newly built end-year use case by asking the given scope for
 * each type in turn. If the second lookup throws, the datastore field has already been assigned
 * and the object is left half-filled.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas;

import com.zalvonex.edfetmoi.legacydatastores.yearlygasconsumptions.YearlyGasConsumptionsDatastore;
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetYearlyGasConsumptionEndYearUseCase__MemberInjector implements MemberInjector<GetYearlyGasConsumptionEndYearUseCase> {
  @Override
  public void inject(GetYearlyGasConsumptionEndYearUseCase target, Scope scope) {
    target.datastore = scope.getInstance(YearlyGasConsumptionsDatastore.class);
    target.tradeAgreementUseCase = scope.getInstance(GetSelectedTradeAgreementEntityUseCaseRx.class);
  }
}
