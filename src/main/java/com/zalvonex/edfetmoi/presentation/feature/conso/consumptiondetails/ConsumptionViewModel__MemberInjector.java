package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails;

import com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionViewStateUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsumptionViewModel__MemberInjector implements MemberInjector<ConsumptionViewModel> {
  @Override
  public void inject(ConsumptionViewModel target, Scope scope) {
    // Set after construction, so the field is unset while the constructor runs.
    target.getConsumptionViewStateUseCase = scope.getInstance(GetConsumptionViewStateUseCase.class);
  }
}
