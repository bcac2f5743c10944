/*
 * Sets the monthly gas consumption use case's repository field from the scope, which therefore
 * needs a binding or creatable type for that repository.
 */
package com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption;

import com.zalvonex.edfdata.repository.consumption.MonthlyGasConsumptionsRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetMonthlyGasConsumptionUseCase__MemberInjector implements MemberInjector<GetMonthlyGasConsumptionUseCase> {
  @Override
  public void inject(GetMonthlyGasConsumptionUseCase target, Scope scope) {
    target.monthlyGasConsumptionsRepository = scope.getInstance(MonthlyGasConsumptionsRepository.class);
  }
}
