package com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas;

import com.zalvonex.edfdata.repository.consumption.local.YearlyGasConsumptionsDataStore;
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetYearlyGasConsumptionStartYearUseCase__MemberInjector implements MemberInjector<GetYearlyGasConsumptionStartYearUseCase> {
  @Override
  public void inject(GetYearlyGasConsumptionStartYearUseCase target, Scope scope) {
    // Lookups run in this order. If the second one throws, the first field is already set on the
    // target.
    target.yearlyGasConsumptionsDataStore = scope.getInstance(YearlyGasConsumptionsDataStore.class);
    target.getSelectedTradeAgreementEntityUseCaseRx = scope.getInstance(GetSelectedTradeAgreementEntityUseCaseRx.class);
  }
}
