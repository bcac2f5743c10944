package com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas;

import com.zalvonex.edfdata.repository.consumption.local.YearlyGasConsumptionsDataStore;
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetYearlyGasConsumptionEndYearUseCase__MemberInjector implements MemberInjector<GetYearlyGasConsumptionEndYearUseCase> {
  @Override
  public void inject(GetYearlyGasConsumptionEndYearUseCase target, Scope scope) {
    // Both fields are assigned directly, so neither can be private. Each is resolved from the
    // scope the factory passes in.
    target.yearlyGasConsumptionsDataStore = scope.getInstance(YearlyGasConsumptionsDataStore.class);
    target.getSelectedTradeAgreementEntityUseCaseRx = scope.getInstance(GetSelectedTradeAgreementEntityUseCaseRx.class);
  }
}
